/*
 * Builds two composable page bodies in one class, and $r8$classId picks which one invoke draws.
 * Value 0 draws a top bar titled "user_levels", a row with an editor button and an import button,
 * an empty-list notice when needed, and a list fed from Settings.userLevels. Any other value draws
 * an untitled top bar with ButtonContent actions, then two SoftCards placed between 40-unit
 * spacers. Both branches open a node the same way: call f0, then either k or p0, then apply the
 * policy, locals, hash, setHashKey and modifier in that order before emitting children. Each
 * callback lambda is created only when composer.Q() returns the t0.k_2.a marker, and the new
 * lambda is then passed to m0.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;
import app.compose.Settings;
import app.compose.Strings;
import app.ui.StateSetter;
import app.ui2.ListItemLambda;
import campaign.SceneLambda;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Page bodies: the user-level list with its editor and import buttons, and a
 * scrolling page with two titled sections.
 */
public final class ParleyContentLambda implements g5.f_2 {
    /**
     * Selects the branch in invoke: 0 gives the user-level page, and every other value gives the
     * default page.
     */
    public final int $r8$classId;
    /**
     * Reaches the import button's StateSetter in branch 0 and the ButtonContent actions in the
     * default branch.
     */
    public final MutableState $choice$delegate;
    /**
     * Goes to the ListItemLambda rows in branch 0 and to SettingsOverlayLambda in the first card
     * of the default branch.
     */
    public final MutableState $oracle$delegate;

    public ParleyContentLambda(MutableState choice, MutableState oracle, int classId) {
        this.$r8$classId = classId;
        this.$choice$delegate = choice;
        this.$oracle$delegate = oracle;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (this.$r8$classId) {
            case 0: {
                t0.f0_2 composer = (t0.f0_2) composerArg;
                int intValue = (Integer) flagsArg;
                // Bits 0 and 4 of the flags feed the call to T. With flags 16 (0x10), changed is
                // false. With 17, changed is true and force is 1. With 0, changed is true but
                // force is 0.
                boolean changed = (intValue & 0x11) != 16;
                int force = intValue & 1;
                // When T returns false, the whole body is skipped and only W is called.
                if (composer.T(force, changed)) {
                    z.y_2 sizeModifier = z.c_2.d;
                    z.u_2 columnPolicy = z.t_2.a(z.i_2.b, j1.b_2.p, composer, 0);
                    int cachedHashCode = Long.hashCode(composer.T);
                    t0.i1_2 localMap = composer.l();
                    j1.p_2 materializedModifier = j1.a_2.c(sizeModifier, composer);
                    j2.z_2 nodeFactory = j2.f_2.b;
                    composer.f0();
                    // S chooses between k with the node factory and p0; the inner row below makes
                    // the same choice.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    j2.e_2 setPolicy = j2.f_2.e;
                    t0.q_2.C(setPolicy, columnPolicy, composer);
                    j2.e_2 setLocals = j2.f_2.d;
                    t0.q_2.C(setLocals, localMap, composer);
                    Integer hashValue = cachedHashCode;
                    j2.e_2 setHash = j2.f_2.f;
                    t0.q_2.C(setHash, hashValue, composer);
                    j2.d_2 setHashKey = j2.f_2.g;
                    t0.q_2.y(composer, setHashKey);
                    j2.e_2 setModifier = j2.f_2.c;
                    t0.q_2.C(setModifier, materializedModifier, composer);
                    // SceneLambda(24) is created only when Q returns the marker; otherwise the
                    // value read back is passed to TopBar as it is.
                    Object nextSlot = composer.Q();
                    t0.d_2 emptyMarker = t0.k_2.a;
                    if (nextSlot == emptyMarker) {
                        nextSlot = new SceneLambda(24);
                        composer.m0(nextSlot);
                    }
                    GameScreensKt.TopBar((Function0) nextSlot, Strings.get("user_levels"), GameScreensKt.getUserLevelsActions(), composer, 390, 0);
                    z.y_2 widthModifier = z.c_2.c;
                    float spacing = 12;
                    // The same 12 goes both into z.c_2.n alongside 20 and into z.i_2.g as the row
                    // gap, so changing spacing moves both.
                    j1.p_2 padding = z.c_2.n(widthModifier, 20, spacing);
                    z.t0_2 rowPolicy = z.s0_2.a(z.i_2.g(spacing), j1.b_2.m, composer, 6);
                    int cachedHashCode2 = Long.hashCode(composer.T);
                    t0.i1_2 localMap2 = composer.l();
                    j1.p_2 materializedModifier2 = j1.a_2.c(padding, composer);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    t0.q_2.C(setPolicy, rowPolicy, composer);
                    t0.q_2.C(setLocals, localMap2, composer);
                    t0.q_2.C(setHash, cachedHashCode2, composer);
                    t0.q_2.y(composer, setHashKey);
                    t0.q_2.C(setModifier, materializedModifier2, composer);
                    // Both buttons share height 54, text size D(22), the same z.u0_2.a(1.0F) call
                    // and the flags 1576320 and 48, so they differ only in label and callback.
                    String concat = "+ ".concat(Strings.get("editor"));
                    j1.p_2 weight = z.u0_2.a(1.0F);
                    float f = 54;
                    long sp = j5.a_2.D(22);
                    Object nextSlot2 = composer.Q();
                    if (nextSlot2 == emptyMarker) {
                        nextSlot2 = new SceneLambda(25);
                        composer.m0(nextSlot2);
                    }
                    GameScreensKt.ActionButton(concat, weight, f, sp, false, 0L, (Function0) nextSlot2, composer, 1576320, 48);
                    String translate = Strings.get("ul_import");
                    j1.p_2 weight2 = z.u0_2.a(1.0F);
                    long sp2 = j5.a_2.D(22);
                    Object nextSlot3 = composer.Q();
                    if (nextSlot3 == emptyMarker) {
                        // The import callback is StateSetter over $choice$delegate with 8, built
                        // only on the marker like the other callbacks.
                        nextSlot3 = new StateSetter(this.$choice$delegate, 8);
                        composer.m0(nextSlot3);
                    }
                    GameScreensKt.ActionButton(translate, weight2, f, sp2, false, 0L, (Function0) nextSlot3, composer, 1576320, 48);
                    // This p(true) follows the row's children; the column opened first is followed
                    // by its own p(true) only after the list.
                    composer.p(true);
                    // The list is read on each pass. An empty list adds the ul_empty text above
                    // the list, and a non-empty list adds nothing in its place.
                    List list = (List) Settings.userLevels.getValue();
                    if (list.isEmpty()) {
                        // Each branch pairs c0, called with its own key, with one p(false), so
                        // both outcomes make the same number of calls.
                        composer.c0(1978907319);
                        GameScreensKt.StyledText(Strings.get("ul_empty"), j5.a_2.D(22), q1.t_2.b(0.6F, Palette.text), z.c_2.m(widthModifier, 36), 3, composer, 3120, 0);
                        composer.p(false);
                    } else {
                        composer.c0(1979050508);
                        composer.p(false);
                    }
                    float sidePadding = 16;
                    // List padding is 16 on both sides, 4 at the top and 40 at the bottom.
                    z.p0_2 paddingValues = new z.p0_2(sidePadding, 4, sidePadding, 40);
                    // The row lambda is rebuilt when h(list) returns true or the slot holds the
                    // marker. A new userLevels value therefore gets a ListItemLambda over that
                    // list instead of the earlier one.
                    boolean listChanged = composer.h(list);
                    Object nextSlot4 = composer.Q();
                    if (listChanged || nextSlot4 == emptyMarker) {
                        nextSlot4 = new ListItemLambda(8, list, this.$oracle$delegate);
                        composer.m0(nextSlot4);
                    }
                    a.a_2.f(sizeModifier, null, paddingValues, null, null, null, false, null, (Function1) nextSlot4, composer, 390);
                    composer.p(true);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            }
            default: {
                t0.f0_2 composer2 = (t0.f0_2) composerArg;
                int intValue2 = (Integer) flagsArg;
                // Uses the same flag test as branch 0: flags 16 go straight to W, and flags 17 run
                // the body.
                if (composer2.T(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    j1.p_2 scrollModifier = t.m_2.n(z.c_2.d, t.m_2.m(composer2), true);
                    z.u_2 columnPolicy2 = z.t_2.a(z.i_2.b, j1.b_2.p, composer2, 0);
                    int cachedHashCode3 = Long.hashCode(composer2.T);
                    t0.i1_2 localMap3 = composer2.l();
                    j1.p_2 materializedModifier3 = j1.a_2.c(scrollModifier, composer2);
                    j2.z_2 nodeFactory2 = j2.f_2.b;
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(nodeFactory2);
                    } else {
                        composer2.p0();
                    }
                    t0.q_2.C(j2.f_2.e, columnPolicy2, composer2);
                    t0.q_2.C(j2.f_2.d, localMap3, composer2);
                    Integer hashValue3 = cachedHashCode3;
                    t0.q_2.C(j2.f_2.f, hashValue3, composer2);
                    t0.q_2.y(composer2, j2.f_2.g);
                    t0.q_2.C(j2.f_2.c, materializedModifier3, composer2);
                    Object nextSlot5 = composer2.Q();
                    if (nextSlot5 == t0.k_2.a) {
                        // DefaultLocalProvider(3) is created only on the marker, like the
                        // callbacks in branch 0.
                        nextSlot5 = new DefaultLocalProvider(3);
                        composer2.m0(nextSlot5);
                    }
                    // TopBar gets a null title and 2 as its last argument here, where branch 0
                    // passes a title and 0.
                    GameScreensKt.TopBar((Function0) nextSlot5, null, (Function2) d1.m_2.d(1450793229, new ButtonContent(this.$choice$delegate, 3), composer2), composer2, 390, 2);
                    float spacerSize = 40;
                    GameScreensKt.Spacer(spacerSize, composer2, 6);
                    long color = Palette.surface;
                    z.y_2 widthModifier2 = z.c_2.c;
                    float horizontalPadding = 16;
                    // Both cards share Palette.surface and z.c_2.o with 16. Only the first takes
                    // state, through SettingsOverlayLambda over $oracle$delegate; the second uses
                    // the shared getSectionContent.
                    GameScreensKt.SoftCard(color, z.c_2.o(widthModifier2, horizontalPadding, 0.0F, 2), null, (Function3) d1.m_2.d(-116828806, new SettingsOverlayLambda(this.$oracle$delegate, 3), composer2), composer2, 3120, 4);
                    GameScreensKt.Spacer(spacerSize, composer2, 6);
                    GameScreensKt.SoftCard(color, z.c_2.o(widthModifier2, horizontalPadding, 0.0F, 2), null, GameScreensKt.getSectionContent(), composer2, 3120, 4);
                    // Spacers of 40 sit before, between and after the two cards.
                    GameScreensKt.Spacer(spacerSize, composer2, 6);
                    composer2.p(true);
                } else {
                    composer2.W();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
