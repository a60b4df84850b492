package s1;

/**
 * Compose UI's ContentDrawScope (androidx.compose.ui.graphics.drawscope): a draw scope whose
 * drawContent draws what lies under the drawing modifier.
 */
public interface ContentDrawScope extends DrawScope {

    void drawContent();
}
