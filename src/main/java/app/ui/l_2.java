package app.ui;

/**
 * The bounds a bring-into-view request asks for (kind 3): the cached bounds of a child, in the
 * responder's coordinates, or null.
 */
public final class l_2 implements g5.a_2 {

    public final app.pager.CachedNode node;
    public final j2.h1_2 coordinates;
    public final d2.d_2 boundsProvider;
    public final int kind;

    public l_2(app.pager.CachedNode node, j2.h1_2 coordinates, d2.d_2 boundsProvider, int kind) {
        this.node = node;
        this.coordinates = coordinates;
        this.boundsProvider = boundsProvider;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return app.pager.CachedNode.findCachedResult(node, coordinates, boundsProvider);
    }
}
