package k5;

import kotlin.random.RandomKt;

/**
 * kotlin.random.XorWowRandom (the result of Random(seed)) under its optimised name: it hands each
 * draw on to the library's seeded Random.
 */
public final class e_2 extends d_2 {

    public e_2(long seed) {
        super(RandomKt.Random(seed));
    }

    public e_2(int seed) {
        super(RandomKt.Random(seed));
    }
}
