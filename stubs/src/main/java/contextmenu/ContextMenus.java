package contextmenu;

/**
 * Compose foundation's text context menu defaults under the alias name: addDefaults adds the
 * default items for a text and a selection (the stand-in adds none).
 */
public final class ContextMenus {

    private ContextMenus() {
    }

    public static void addDefaults(menubuilder.Callback builder, android.content.Context context, boolean editable, String text,
            long selection) {
    }
}
