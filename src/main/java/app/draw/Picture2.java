package app.draw;

import android.graphics.Picture;

/** android.graphics.Picture under the name the map drawing code uses. */
public class Picture2 extends Picture {
}
