package app.ui3;

// Opaque ARGB color swatches, named by their RGB value.
public abstract class Palette {
    /**
     * Each value is an ARGB long with alpha 0xFF. For example, Black is 4278190080 = 0xFF000000.
     */
    public static final long ColorCBCEE2 = q1.y_2.d(4291546850L);
    public static final long ColorC6DBDA = q1.y_2.d(4291222490L);
    public static final long ColorCCDFDE = q1.y_2.d(4291616734L);
    public static final long ColorDFDDCB = q1.y_2.d(4292861387L);
    public static final long ColorE4E3D3 = q1.y_2.d(4293190611L);
    public static final long ColorA9B5B4 = q1.y_2.d(4289312180L);
    /**
     * Names spell the RGB hex, so rename a swatch when its value changes.
     */
    public static final long Black = q1.y_2.d(4278190080L);
    public static final long Color8E909E = q1.y_2.d(4287533214L);
    public static final long ColorB9CFA8 = q1.y_2.d(4290367400L);
    public static final long Color9DAA93 = q1.y_2.d(4288522899L);
    public static final long Color6F7C69 = q1.y_2.d(4285496425L);
    public static final long ColorF0F0F0 = q1.y_2.d(4293980400L);

    /**
     * The swatches under the names of their roles, as the screens read them. The optimiser named
     * the fields by letter, so PaletteColorE and PaletteColorG are the fifth and seventh swatch.
     * Text, its dimmed variants and the drawn icons are black.
     */
    public static final long textColor = Black;
    public static final long foreground = Black;
    public static final long ink = Black;
    public static final long text = Black;
    public static final long PaletteColorG = Black;
    public static final long PaletteColorE = ColorE4E3D3;
    public static final long defaultBackground = ColorF0F0F0;
    public static final long headerColor = ColorCBCEE2;
    public static final long surface = ColorCCDFDE;
    public static final long cardColor = ColorDFDDCB;
    public static final long card = ColorDFDDCB;
    public static final long buttonBackground = ColorC6DBDA;
    public static final long accentColor = Color6F7C69;
    public static final long outline = ColorA9B5B4;
    public static final long outlineColor = ColorA9B5B4;

    // These conversions run but their results are not kept.
    static {
        q1.y_2.d(4290624957L);
        q1.y_2.d(4280427042L);
    }
}
