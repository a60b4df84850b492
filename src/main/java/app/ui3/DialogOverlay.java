/*
 * Fills an overlay for one campaign node. When the flag check passes and a node is set, it looks
 * up the node's route by name and shows a Panel whose content is a ChapterContent built from the
 * route, the node and both states. A null node emits nothing, and every path returns r4.m_2.a.
 */
package app.ui3;

import campaign.Campaigns;
import campaign.LocalizedText;
import campaign.NodeDefinition;
import campaign.RouteEntry;

public final class DialogOverlay implements g5.f_2 {
    public final NodeDefinition item;
    public final t0.b1_2 startState;
    public final t0.b1_2 endState;

    public DialogOverlay(NodeDefinition item, t0.b1_2 startState, t0.b1_2 endState) {
        this.item = item;
        this.startState = startState;
        this.endState = endState;
    }

    @Override
    public final Object d(Object first, Object second, Object third) {
        z.s_2 contentScope = (z.s_2) first;
        t0.f0_2 composer = (t0.f0_2) second;
        int intValue = ((Integer) third).intValue();
        h5.j_2.e(contentScope, "$this$Overlay");
        // T gets bit 0 and whether the bits under mask 17 differ from 16. Flags 16 give (0, false)
        // and flags 17 give (1, true); when T returns false, W runs instead of drawing.
        if (composer.T(intValue & 1, (intValue & 17) != 16)) {
            NodeDefinition nullVal = item;
            if (nullVal != null) {
                LocalizedText localizedText = Campaigns.twoRoads;
                RouteEntry route = Campaigns.campaignOf(nullVal.name);
                HudKt.Panel(true, (kotlin.jvm.functions.Function2) d1.m_2.d(1776999187, new ChapterContent(route, nullVal, startState, endState, 0), composer), composer, 54, 0);
            }
        } else {
            composer.W();
        }
        return r4.m_2.a;
    }
}
