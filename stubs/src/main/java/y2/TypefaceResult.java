package y2;

/**
 * Compose UI's TypefaceResult: the typeface a font resolution gives (getValue).
 */
public interface TypefaceResult {

    Object getValue();
}
