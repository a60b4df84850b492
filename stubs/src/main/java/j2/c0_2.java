package j2;

/**
 * Compose UI's LayoutNode.LayoutState: what a layout node is busy with; Idle between passes.
 */
public enum c0_2 {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
