package menuview;

/**
 * Compose foundation's text context menu popup under the alias name: show composes a session's
 * menu (the stand-in shows no text context menu).
 */
public final class ContextMenuView {

    private ContextMenuView() {
    }

    public static void show(menu.MenuSession session, menu.MenuData data, runtime.Composer composer, int changed) {
    }
}
