/*
 * Wraps a title and a Function0 so that one two-argument invoke can draw one of three
 * EditorComponentsKt controls, chosen at construction.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 draws ActionButton and 1 draws IconButton; any other kind draws Caption. D gets 1 for
 * ActionButton and Caption, 7 for IconButton.
 */
public final class DialogAction implements g5.e_2
{
    public final int kind;
    public final String title;
    public final Function0 action;

    /**
     * kind comes from the last argument, so new DialogAction(t, a, 0, 1) draws IconButton. An n2
     * of 5, or any value other than 0 or 1, falls to Caption.
     */
    public DialogAction(final String title, final Function0 action, final int n, final int n2) {
        this.kind = n2;
        this.title = title;
        this.action = action;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each branch unboxes the second argument as an Integer and discards it, so a null or
        // non-Integer there throws before anything is drawn.
        switch (this.kind) {
            default: {
                ((Integer)o2).intValue();
                EditorComponentsKt.Caption(this.title, this.action, (t0.f0_2)o, t0.q_2.D(1));
                return Unit.INSTANCE;
            }
            case 0: {
                ((Integer)o2).intValue();
                EditorComponentsKt.ActionButton(this.title, this.action, (t0.f0_2)o, t0.q_2.D(1));
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer)o2).intValue();
                EditorComponentsKt.IconButton(this.title, this.action, (t0.f0_2)o, t0.q_2.D(7));
                return Unit.INSTANCE;
            }
        }
    }
}
