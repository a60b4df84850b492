package random;

import kotlin.random.PlatformRandomKt;
import kotlin.random.Random;

/**
 * kotlin.random.AbstractPlatformRandom under a readable alias: getImpl is the java.util.Random
 * behind the Random it wraps.
 */
public final class PlatformRandom {

    private final Random random;

    public PlatformRandom(Random random) {
        this.random = random;
    }

    public java.util.Random getImpl() {
        return PlatformRandomKt.asJavaRandom(random);
    }
}
