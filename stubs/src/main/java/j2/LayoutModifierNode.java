package j2;

/**
 * Compose UI's LayoutModifierNode: a modifier node that measures and places what lies under it
 * (padding, size, offset, graphics layer).
 */
public interface LayoutModifierNode {

    h2.MeasureResult measure(h2.p0_2 scope, h2.Measurable measurable, long constraints);
}
