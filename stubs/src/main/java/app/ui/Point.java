package app.ui;

/**
 * Compose UI's IntOffset boxed (g3.j_2) under an app name, made from its x and y.
 */
public class Point extends g3.j_2 {

    public Point(int x, int y) {
        super(pack(x, y));
    }
}
