/*
 * Renders one of two hint boxes for an ItemConfig, chosen by the variant given at construction.
 * Variant 0 shows the item's title, and every other value shows a localized hint picked from the
 * item's level. d receives its three arguments untyped and casts them to q.a0_2, t0.f0_2 and
 * Number, so a wrong type throws ClassCastException. Both branches build the box with the same
 * sequence of composer calls. They differ only in the last argument to z.c_2.n (12 against 14), in
 * the text, and in its size (18 against 20).
 */
package app.ui3;

import app.compose.ItemConfig;
import app.compose.LevelState;
import app.compose.ScreensKt;
import app.compose.Strings;
import java.util.List;

public final class AnimatedHint implements g5.f_2 {
    /**
     * Only 0 is matched; 1, -1 or any other value takes the default branch.
     */
    public final int variant;
    public final ItemConfig node;

    public AnimatedHint(ItemConfig itemDefinition, int i) {
        this.variant = i;
        this.node = itemDefinition;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        int mode = this.variant;
        r4.m_2 unit = r4.m_2.a;
        j1.m_2 emptyModifier = j1.m_2.a;
        ItemConfig item = this.node;
        switch (mode) {
            case 0:
                {
                    q.a0_2 visibilityScope = (q.a0_2) obj;
                    t0.f0_2 composer = (t0.f0_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    // The body runs only when composer.T returns true. Its second argument is
                    // false only when changed & 0x11 equals 16, so changed 16 or 18 gives false,
                    // while 0, 1 or 17 gives true. When the body is skipped, composer.W() runs
                    // instead and the unit value is still returned.
                    if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                        float padding = 20;
                        j1.p_2 clippedModifier = n1.g_2.b(emptyModifier, g0.e_2.a(padding));
                        j1.p_2 boxModifier = z.c_2.n(t.m_2.d(q1.y_2.d(3423670545L), clippedModifier), padding, 12);
                        h2.n0_2 boxPolicy = z.o_2.d(j1.b_2.d, false);
                        int keyHash = Long.hashCode(composer.T);
                        t0.i1_2 localMap = composer.l();
                        j1.p_2 modifier = j1.a_2.c(boxModifier, composer);
                        j2.z_2 nodeFactory = j2.f_2.b;
                        composer.f0();
                        // composer.S picks between composer.k(nodeFactory) and composer.p0().
                        // Either way the same five t0.q_2 updates follow, and composer.p(true)
                        // after the text ends the sequence begun by composer.f0().
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        t0.q_2.C(j2.f_2.e, boxPolicy, composer);
                        t0.q_2.C(j2.f_2.d, localMap, composer);
                        Integer keyHashValue = keyHash;
                        t0.q_2.C(j2.f_2.f, keyHashValue, composer);
                        t0.q_2.y(composer, j2.f_2.g);
                        t0.q_2.C(j2.f_2.c, modifier, composer);
                        String label = item.title;
                        // A null title becomes an empty string, so StyledText always gets a
                        // String.
                        String str = label == null ? "" : label;
                        GameScreensKt.StyledText(str, j5.a_2.D(18), q1.t_2.b(0.9F, q1.t_2.c), null, 3, composer, 432, 8);
                        composer.p(true);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            default:
                {
                    q.a0_2 visibilityScope = (q.a0_2) obj;
                    t0.f0_2 composer = (t0.f0_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                        ScreensKt definition = item.kind;
                        LevelState indexedLevel;
                        // Any kind that is not a LevelState, including null, counts as level 1.
                        if (definition instanceof LevelState) {
                            indexedLevel = (LevelState) definition;
                        } else {
                            indexedLevel = null;
                        }
                        // For example, a LevelState with level 3 gives 3 and so the "hint2" text,
                        // while a null kind gives 1 and so "hint1".
                        int level = indexedLevel != null ? indexedLevel.level : 1;
                        float padding = 20;
                        j1.p_2 clippedModifier = n1.g_2.b(emptyModifier, g0.e_2.a(padding));
                        j1.p_2 boxModifier = z.c_2.n(t.m_2.d(q1.y_2.d(3423670545L), clippedModifier), padding, 14);
                        h2.n0_2 boxPolicy = z.o_2.d(j1.b_2.d, false);
                        int keyHash = Long.hashCode(composer.T);
                        t0.i1_2 localMap = composer.l();
                        j1.p_2 modifier = j1.a_2.c(boxModifier, composer);
                        j2.z_2 nodeFactory = j2.f_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        t0.q_2.C(j2.f_2.e, boxPolicy, composer);
                        t0.q_2.C(j2.f_2.d, localMap, composer);
                        Integer keyHashValue = keyHash;
                        t0.q_2.C(j2.f_2.f, keyHashValue, composer);
                        t0.q_2.y(composer, j2.f_2.g);
                        t0.q_2.C(j2.f_2.c, modifier, composer);
                        List entries = Strings.languages;
                        // Only level 1 selects "hint1"; 0, 2 or a negative level all select
                        // "hint2".
                        GameScreensKt.StyledText(Strings.get(level == 1 ? "hint1" : "hint2"), j5.a_2.D(20), q1.t_2.c, null, 3, composer, 432, 8);
                        composer.p(true);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
        }
    }
}
