package c0;

/**
 * Compose foundation's LazyListMeasureResult as its scroll reads it: f(delta, updateAnimations)
 * gives the result moved by a delta without measuring again, or null where it cannot (the
 * stand-in always measures again).
 */
public class p_2 {

    public p_2 f(int delta, boolean updateAnimations) {
        return null;
    }
}
