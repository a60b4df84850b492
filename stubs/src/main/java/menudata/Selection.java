package menudata;

/**
 * A provider of text context menu data under the alias name: data() gives the menu's items.
 */
public interface Selection {

    menu.MenuData data();
}
