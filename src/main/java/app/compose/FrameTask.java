/*
 * Runs one of three coroutine bodies picked by kind. Kind 0 copies the current sound setting into
 * SoundPlayer.enabled, kind 1 returns the calling thread's Choreographer, and kind 2 does nothing.
 * invoke makes a fresh instance through create, which drops the argument and keeps only kind, then
 * runs invokeSuspend once. Kinds 0 and 2 return Unit, while kind 1 returns the Choreographer.
 */
package app.compose;

import android.view.Choreographer;

import app.map.SoundPlayer;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import gestures.Dialogue;
import kotlinx.coroutines.CoroutineScope;
import results.Collections2;

public final class FrameTask extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;

    public FrameTask(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // create ignores the scope argument, so the new instance carries only the kind.
                FrameTask frameTask = (FrameTask) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                frameTask.invokeSuspend(unit);
                return unit;
            }
            case 1:
                return ((FrameTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            default: {
                // Casts the first argument to Dialogue, so any other type fails here before create
                // runs.
                FrameTask frameTask = (FrameTask) create((Dialogue) obj, (Continuation) obj2);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                frameTask.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new FrameTask(2, continuation, 0);
            case 1:
                return new FrameTask(2, continuation, 1);
            default:
                return new FrameTask(2, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Collections2.throwOnFailure($result);
                // Reads the setting once; a later change to sound is not copied unless this body
                // runs again.
                SoundPlayer.enabled = (Boolean) Settings.sound.getValue();
                return unit;
            }
            case 1:
                Collections2.throwOnFailure($result);
                // getInstance returns the Choreographer of the current thread and throws
                // IllegalStateException if that thread has no Looper.
                Choreographer instance = Choreographer.getInstance();
                return instance;
            default:
                Collections2.throwOnFailure($result);
                return unit;
        }
    }
}
