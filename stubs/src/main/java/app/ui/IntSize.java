package app.ui;

/**
 * Compose UI's IntSize boxed (g3.l_2) under an app name, made from its width and height.
 */
public class IntSize extends g3.l_2 {

    public IntSize(int width, int height) {
        super(pack(width, height));
    }
}
