package x;

/**
 * Compose foundation's MutableInteractionSource (the stand-in shows no press indication, so it
 * holds nothing).
 */
public class g_2 {
}
