package random;

import kotlin.random.Random;

/**
 * kotlin.random.Random under a readable alias: hands each draw on to the Random it wraps.
 */
public final class RandomBase extends k5.d_2 {

    public RandomBase(Random random) {
        super(random);
    }
}
