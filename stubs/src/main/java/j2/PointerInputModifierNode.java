package j2;

/**
 * Compose UI's PointerInputModifierNode: a modifier node that takes pointer events hitting its
 * bounds (bounds is an IntSize, g3.l_2; positions are local to the node).
 */
public interface PointerInputModifierNode {

    void onPointerEvent(d2.PointerEvent event, d2.PointerEventPass pass, long bounds);

    void onCancelPointerInput();
}
