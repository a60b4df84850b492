package campaign;

/**
 * Two world parts combined, the first before the second.
 */
public final class WorldParts implements WorldSetup {
    public final WorldSetup first;
    public final WorldSetup second;

    public WorldParts(WorldSetup first, WorldSetup second) {
        this.first = first;
        this.second = second;
    }

    public static WorldSetup combine(WorldSetup first, WorldSetup second) {
        return new WorldParts(first, second);
    }
}
