package app.draw;

import android.graphics.Path;

/** android.graphics.Path under the name the map drawing code uses. */
public class Path2 extends Path {

    public Path2() {
    }

    public Path2(Path src) {
        super(src);
    }
}
