/*
 * Handler with four default steps, so implementers override only the ones they need. The defaults
 * do nothing with their arguments: the two suspending steps return a new q_2 of 0 without
 * suspending, and the two long steps return 0.
 */
package coroutine;

import g3.q_2;

import kotlin.coroutines.Continuation;

public interface StepHandler {
    default Object onSuspend(long count, Continuation input) {
        return new q_2(0L);
    }

    default long onRemainder(long current, long delta, int value) {
        return 0L;
    }

    default Object onTail(long elapsed, long remaining, Continuation input) {
        return new q_2(0L);
    }

    default long onStep(int pending, long value) {
        return 0L;
    }

}
