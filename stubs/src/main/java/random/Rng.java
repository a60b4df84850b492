package random;

import kotlin.random.Random;

/**
 * The parts of kotlin.random.Random.Default under a readable alias.
 */
public final class Rng {

    /** Random.Default. */
    public static final RandomBase base = new RandomBase(Random.Default);

    /** The platform Random behind Random.Default. */
    public static final PlatformRandom platform = new PlatformRandom(Random.Default);
}
