package campaign;

/**
 * The seeded part of a world; kind tells which part.
 */
public final class WorldPart implements WorldSetup {
    public final int seed;
    public final int kind;

    public WorldPart(int seed, int kind) {
        this.seed = seed;
        this.kind = kind;
    }
}
