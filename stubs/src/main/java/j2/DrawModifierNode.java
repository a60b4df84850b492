package j2;

/**
 * Compose UI's DrawModifierNode: a modifier node that draws, calling drawContent for what lies
 * under it.
 */
public interface DrawModifierNode {

    void draw(s1.ContentDrawScope scope);
}
