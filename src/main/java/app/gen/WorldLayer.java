package app.gen;

/**
 * A seeded layer of a world; kind tells which layer.
 */
public final class WorldLayer {
    public final int seed;
    public final int kind;

    public WorldLayer(int seed, int kind) {
        this.seed = seed;
        this.kind = kind;
    }
}
