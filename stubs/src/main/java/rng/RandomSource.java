package rng;

import kotlin.random.Random;

/**
 * kotlin.random.Random under a readable alias: hands each draw on to the Random it wraps.
 */
public final class RandomSource extends k5.d_2 {

    public RandomSource(Random random) {
        super(random);
    }
}
