package app.motion;

import kotlin.coroutines.Continuation;

/**
 * The entry of a main-menu button (kind 1, the one kind the menu makes): its progress animates
 * from 0 to 1, each button 60 ms after the one above it, and ActionFunction 4 fades the button in
 * and lifts it into place with that progress.
 */
public final class LevelEntryAction implements g5.e_2 {
    public final r.c_2 progress;
    public final int index;
    public final int kind;

    public LevelEntryAction(r.c_2 progress, int index, Continuation continuation, int kind) {
        this.progress = progress;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return progress.animateTo(1.0F, r.d_2.o(400, index * 60, null, 4), progress.getVelocity(), null,
                (Continuation) continuation);
    }
}
