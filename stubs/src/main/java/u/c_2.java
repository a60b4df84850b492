package u;

/**
 * A material3 scope the menus' divider content runs in: c is the colour it draws the line with.
 */
public final class c_2 {

    public final long c;

    public c_2(long color) {
        this.c = color;
    }
}
