/*
 * Holds a map, an index, an item config, a node definition, a color scheme and a set of t0.v0_2
 * and t0.b1_2 values, and when called through d forwards every one of them into a new
 * PauseMenuContent handed to HudKt.ProgressBadge. d unpacks its three arguments as a receiver, a
 * composer and an int of change flags, then either emits the badge or calls composer.W().
 */
package app.ui3;

import app.compose.ItemConfig;
import app.map.MapData;
import campaign.NodeDefinition;

public final class OverlayContent implements g5.f_2 {
    public final MapData mapData;
    public final int index;
    public final ItemConfig itemConfig;
    public final NodeDefinition nodeDefinition;
    public final t0.v0_2 firstState;
    public final t0.v0_2 secondState;
    public final h1.u_2 colorScheme;
    public final t0.v0_2 thirdState;
    public final t0.b1_2 firstHolder;
    public final t0.v0_2 fourthState;
    public final t0.v0_2 fifthState;
    public final t0.b1_2 secondHolder;
    public final t0.v0_2 sixthState;
    public final t0.v0_2 seventhState;
    public final t0.v0_2 eighthState;
    public final t0.v0_2 ninthState;
    public final t0.v0_2 tenthState;
    public final t0.v0_2 eleventhState;
    public final t0.v0_2 twelfthState;
    public final t0.b1_2 thirdHolder;
    public final t0.b1_2 fourthHolder;
    public final t0.b1_2 fifthHolder;
    public final t0.v0_2 thirteenthState;

    /**
     * Fields are stored as given; their order must match both the caller and the PauseMenuContent
     * constructor in d, because many share a type and a swapped pair would still compile.
     */
    public OverlayContent(MapData mapData, int index, ItemConfig itemConfig, NodeDefinition nodeDefinition, t0.v0_2 firstState, t0.v0_2 secondState, h1.u_2 colorScheme, t0.v0_2 thirdState, t0.b1_2 firstHolder, t0.v0_2 fourthState, t0.v0_2 fifthState, t0.b1_2 secondHolder, t0.v0_2 sixthState, t0.v0_2 seventhState, t0.v0_2 eighthState, t0.v0_2 ninthState, t0.v0_2 tenthState, t0.v0_2 eleventhState, t0.v0_2 twelfthState, t0.b1_2 thirdHolder, t0.b1_2 fourthHolder, t0.b1_2 fifthHolder, t0.v0_2 thirteenthState) {
        this.mapData = mapData;
        this.index = index;
        this.itemConfig = itemConfig;
        this.nodeDefinition = nodeDefinition;
        this.firstState = firstState;
        this.secondState = secondState;
        this.colorScheme = colorScheme;
        this.thirdState = thirdState;
        this.firstHolder = firstHolder;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.secondHolder = secondHolder;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
        this.eleventhState = eleventhState;
        this.twelfthState = twelfthState;
        this.thirdHolder = thirdHolder;
        this.fourthHolder = fourthHolder;
        this.fifthHolder = fifthHolder;
        this.thirteenthState = thirteenthState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        z.s_2 contentScope = (z.s_2) obj;
        t0.f0_2 composer = (t0.f0_2) obj2;
        // changed & 17 != 16 is false only when bit 16 is set and bit 1 is clear: changed = 16
        // gives false, while 0 or 17 gives true.
        int changed = ((Integer) obj3).intValue();
        h5.j_2.e(contentScope, "$this$Overlay");
        // Compose or skip depending on the change flags
        if (composer.T(changed & 1, (changed & 17) != 16)) {
            // A fresh PauseMenuContent is built on each pass through this branch and handed, with
            // a fixed int key and the composer, to d1.m_2.d; the 48 and 1 are passed to
            // ProgressBadge unchanged.
            HudKt.ProgressBadge(false, (kotlin.jvm.functions.Function2) d1.m_2.d(-2100079407, new PauseMenuContent(this.mapData, this.index, this.itemConfig, this.nodeDefinition, this.firstState, this.secondState, this.colorScheme, this.thirdState, this.firstHolder, this.fourthState, this.fifthState, this.secondHolder, this.sixthState, this.seventhState, this.eighthState, this.ninthState, this.tenthState, this.eleventhState, this.twelfthState, this.thirdHolder, this.fourthHolder, this.fifthHolder, this.thirteenthState), composer), composer, 48, 1);
        } else {
            composer.W();
        }
        // Both branches end here, so d returns the same r4.m_2.a value whether it emits the badge
        // or skips it.
        return r4.m_2.a;
    }
}
