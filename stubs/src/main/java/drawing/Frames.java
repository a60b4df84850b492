package drawing;

/**
 * Compose foundation's text context menu frame under the alias name: frame composes the menu's
 * content (a column of items) in the frame; the stand-in composes the content in place.
 */
public final class Frames {

    private Frames() {
    }

    public static void frame(ui.Modifier modifier, composable.Item content, runtime.Composer composer, int changed) {
        content.show(null, composer, 0);
    }
}
