package q;

/**
 * Compose animation's ContentTransform: how the new content of AnimatedContent enters (a) and the
 * old leaves (b).
 */
public class d0_2 {

    public final q0_2 a;
    public final r0_2 b;

    public d0_2(q0_2 targetContentEnter, r0_2 initialContentExit) {
        this.a = targetContentEnter;
        this.b = initialContentExit;
    }
}
