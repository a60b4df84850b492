package campaign;

import app.gen.WorldLayer;

/**
 * A world layer taken as a part of a world.
 */
public final class LayerPart implements WorldSetup {
    public final WorldLayer layer;
    public final int kind;

    public LayerPart(WorldLayer layer, int kind) {
        this.layer = layer;
        this.kind = kind;
    }
}
