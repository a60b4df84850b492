package animation;

/**
 * Compose animation's AnimatedVisibilityKt under the alias name: Container is
 * AnimatedVisibility(visible, modifier, enter, exit, label, content); bit 1 of mask leaves the
 * modifier empty, 2 the enter a fadeIn, 4 the exit a fadeOut.
 */
public final class Surface {

    private Surface() {
    }

    public static void Container(boolean visible, j1.p_2 modifier, q.q0_2 enter, q.r0_2 exit, String label,
            kotlin.jvm.functions.Function3 content, t0.f0_2 composer, int changed, int mask) {
        Animated.visibility(visible, (mask & 2) != 0 ? j1.m_2.a : modifier, (mask & 4) != 0 ? q.l0_2.a(null, 3) : enter,
                (mask & 8) != 0 ? q.l0_2.b(null, 3) : exit, content, composer);
    }
}
