package app.ui3;

import app.map.Fortification;
import app.map.MapView;
import app.map.BattleState;
import app.compose.FormatUtils;
import app.compose.Strings;

// Click handler that tries to upgrade the selected node. When the upgrade is
// refused it shows the "up_need" message with the cost, bumps the failure
// counter and sets the node's hitPulse to 0.6.
public final class UpgradeAction implements g5.a_2 {
    public final Fortification item;
    public final MapView list;
    public final t0.b1_2 counter;
    public final t0.v0_2 messageState;
    public final t0.b1_2 upgradeCount;
    public UpgradeAction(Fortification node, MapView reader, t0.b1_2 simulationState, t0.v0_2 sharedInteractionSource, t0.b1_2 newItem) {
        this.item = node;
        this.list = reader;
        this.counter = simulationState;
        this.messageState = sharedInteractionSource;
        this.upgradeCount = newItem;
    }
    @Override
    public Object a() {
        int id = counter.h();
        // Negative ids skip the whole action.
        if (id >= 0) {
            BattleState data = list.state;
            Fortification newItem = item;
            // On refusal, the cost shown is upgradeCost for the same item with 0 as its first
            // argument.
            if (!data.tryUpgrade(id, 0, newItem)) {
                String field = FormatUtils.format(Strings.get("up_need"),
                        data.upgradeCost(0, newItem));
                messageState.setValue(field);
                upgradeCount.i(upgradeCount.h() + 1);
                data.nodes.get(id).hitPulse = 0.6f;
            }
        }
        return r4.m_2.a;
    }
}
