package random;

import kotlin.random.XorWowRandom;

/**
 * kotlin.random.XorWowRandom under a readable alias: a library Random that hands each draw on to
 * the library's XorWowRandom of the same seeds.
 */
public final class RandomSource extends k5.d_2 {

    public RandomSource(int seed1, int seed2) {
        super(new XorWowRandom(seed1, seed2));
    }
}
