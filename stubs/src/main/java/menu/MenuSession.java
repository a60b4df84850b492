package menu;

/**
 * Compose foundation's TextContextMenuSession under the alias name (a shown text context menu).
 */
public interface MenuSession {
}
