/*
 * When invoked with a composer, draws a NodeTile for the captured campaign node, using the flags
 * and modifier fixed at construction. It always returns r4.m_2.a.
 */
package app.ui3;

import campaign.NodeDefinition;

public final class SettingsAction implements g5.e_2 {
    public final NodeDefinition node;
    public final boolean enabled;
    public final boolean checked;
    public final boolean visible;
    public final j1.p_2 modifier;

    public SettingsAction(NodeDefinition node, boolean enabled, boolean checked, boolean visible, j1.p_2 modifier, int i) {
        this.node = node;
        this.enabled = enabled;
        this.checked = checked;
        this.visible = visible;
        this.modifier = modifier;
    }

    @Override
    public final Object e(Object composerArg, Object changed) {
        t0.f0_2 composer = (t0.f0_2) composerArg;
        ((Integer) changed).getClass();
        int i = t0.q_2.D(1);
        GameScreensKt.NodeTile(this.node, this.enabled, this.checked, this.visible, this.modifier, composer, i);
        return r4.m_2.a;
    }
}
