package b0;

/**
 * A lazy layout measure result as its scroll reads it: f(delta, updateAnimations) gives the result
 * moved by a delta without measuring again, or null (the stand-in always measures again).
 */
public class r_2 {

    public r_2 f(int delta, boolean updateAnimations) {
        return null;
    }
}
