package s0;

/**
 * Compose foundation's SelectionHandleInfo: a handle, where it is (an Offset, p1.b_2 packed), its
 * anchor and whether it is visible.
 */
public final class e0_2 {

    public final h0.c0_2 handle;
    public final long position;
    public final d0_2 anchor;
    public final boolean visible;

    public e0_2(h0.c0_2 handle, long position, d0_2 anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
