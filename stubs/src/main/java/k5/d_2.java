package k5;

import kotlin.random.Random;

/**
 * kotlin.random.Random under its optimised name: a library Random that hands each draw on to the
 * Random it wraps, with the optimised names of the draws the code calls.
 */
public class d_2 extends Random {

    /** Random.Default. */
    public static final d_2 d = new d_2(Random.Default);

    /** Random.Default, read under a second name. */
    public static final d_2 e = d;

    private final Random random;

    public d_2(Random random) {
        this.random = random;
    }

    /** nextBoolean. */
    public final boolean b() {
        return random.nextBoolean();
    }

    /** nextFloat. */
    public final float c() {
        return random.nextFloat();
    }

    /** nextInt(until). */
    public final int e(int until) {
        return random.nextInt(until);
    }

    /** nextInt(from, until). */
    public final int f(int from, int until) {
        return random.nextInt(from, until);
    }

    /** nextLong. */
    public final long g() {
        return random.nextLong();
    }

    @Override
    public int nextBits(int bitCount) {
        return random.nextBits(bitCount);
    }

    @Override
    public int nextInt() {
        return random.nextInt();
    }

    @Override
    public int nextInt(int until) {
        return random.nextInt(until);
    }

    @Override
    public int nextInt(int from, int until) {
        return random.nextInt(from, until);
    }

    @Override
    public long nextLong() {
        return random.nextLong();
    }

    @Override
    public boolean nextBoolean() {
        return random.nextBoolean();
    }

    @Override
    public float nextFloat() {
        return random.nextFloat();
    }

    @Override
    public double nextDouble() {
        return random.nextDouble();
    }
}
