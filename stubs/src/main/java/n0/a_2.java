package n0;

/**
 * Compose foundation's TextContextMenuDataNode: r, what it tells the menu.
 */
public class a_2 extends j1.o_2 {

    public Object r;
}
