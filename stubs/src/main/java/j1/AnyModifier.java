package j1;

/**
 * A Modifier under all of its names (j1.p_2 and the aliases), which every modifier object is, so
 * that a modifier cast from Object fits each name.
 */
public interface AnyModifier extends Modifier, ui.Modifier, modifier.Modifier, androidx.compose.ui.Modifier {
}
