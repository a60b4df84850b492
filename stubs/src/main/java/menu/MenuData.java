package menu;

/**
 * Compose foundation's TextContextMenuData under the alias name (the items of a text context menu).
 */
public interface MenuData {
}
