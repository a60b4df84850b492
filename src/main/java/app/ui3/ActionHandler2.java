/*
 * Packages one of two click callbacks as a no-argument function, and which one runs is fixed by
 * the constructor used. Mode 0 is built from a haptics host, a selection callback and an option:
 * it gives haptic and sound feedback, then reports the option. Any other mode is built from an
 * editor state, an action type and a policy: it replaces the map's objective with a new policy,
 * then bumps the editor's revision. The three shared fields are typed Object and cast back in
 * invoke, so each must hold the type its constructor stored.
 */
package app.ui3;

import app.compose.EditorState;
import app.compose.Settings;
import app.map.ActionType;
import app.map.MapData;
import app.map.OptionState;
import app.map.Policy;
import app.map.SoundEffect;
import app.map.SoundPlayer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.HashMap;
import r4.Unit;
import s4.Lists;
import t0.BooleanState;
import y1.HapticsDriver;
import y1.HapticsHost;

public final class ActionHandler2 implements Function0 {
    public final boolean enabled;
    public final Object owner;
    public final Object target;
    public final Object state;
    /**
     * Set to 0 by the option-selection constructor and to 1 by the editor constructor; invoke
     * treats every value other than 0 as the editor case.
     */
    public final int mode;

    public ActionHandler2(boolean enabled, HapticsHost hapticsHost, Function1 onSelect, OptionState optionState) {
        this.mode = 0;
        this.enabled = enabled;
        this.state = hapticsHost;
        this.target = onSelect;
        this.owner = optionState;
    }

    public ActionHandler2(EditorState editorState, ActionType actionType, boolean enabled, Policy policy) {
        this.mode = 1;
        this.state = editorState;
        this.target = actionType;
        this.enabled = enabled;
        this.owner = policy;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object owner = this.owner;
        boolean enabled = this.enabled;
        Object target = this.target;
        Object state = this.state;
        switch (mode) {
            case 0:
                HapticsHost hapticsHost = (HapticsHost) state;
                Function1 onSelect = (Function1) target;
                OptionState optionState = (OptionState) owner;
                // Feedback and the callback run only when the flag is false; when it is true the
                // call does nothing but return Unit.
                if (!enabled) {
                    if (Settings.getHaptics()) {
                        ((HapticsDriver) hapticsHost).vibrate(9);
                    }
                    HashMap lastPlayed = SoundPlayer.lastPlayed;
                    SoundPlayer.playSound(SoundEffect.CLICK, 0.5f);
                    onSelect.invoke(optionState);
                }
                break;
            default:
                EditorState editorState = (EditorState) state;
                ActionType actionType = (ActionType) target;
                Policy policy = (Policy) owner;
                Float sixty = Float.valueOf(60.0f);
                Float ninety = Float.valueOf(90.0f);
                MapData mapData = (MapData) editorState.map;
                int ordinal = actionType.ordinal();
                // Ordinal 2 takes its scale from 20, 30, 45, 60 and ordinal 3 from 60, 90, 120,
                // 180, each through nextInCycle on the current policy's scale when the flag is
                // set, otherwise falling back to 30 or 90. Every other ordinal gets a policy built
                // with 2. The objective is assigned in place on the MapData, and the revision step
                // below follows it.
                mapData.objective = ordinal != 2 ? ordinal != 3 ? new Policy(actionType, 2) : new Policy(actionType, enabled ? EditorComponentsKt.nextInCycle(policy.scale, Lists.of(new Float[]{sixty, ninety, Float.valueOf(120.0f), Float.valueOf(180.0f)})) : 90.0f) : new Policy(actionType, enabled ? EditorComponentsKt.nextInCycle(policy.scale, Lists.of(new Float[]{Float.valueOf(20.0f), Float.valueOf(30.0f), Float.valueOf(45.0f), sixty})) : 30.0f);
                // Revision is raised on every call, whatever the action type.
                editorState.setRevision(((BooleanState) editorState.revision).getValue() + 1);
                break;
        }
        return unit;
    }
}
