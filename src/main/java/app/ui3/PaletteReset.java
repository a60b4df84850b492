package app.ui3;

import app.map.MapGenerator;

//clears the custom palette on dispose
public final class PaletteReset implements t0.y_2 {
    @Override
    public final void a() { MapGenerator.customPalette = null; }
}
