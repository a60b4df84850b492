package app.draw;

import android.graphics.Picture;

/** android.graphics.Picture under the name the map drawing code uses. */
public class Picture2 extends Picture {

    // The callers reach the platform picture under these names
    public final Picture picture = this;
    public final Picture nativePicture = this;
}
