package v;

/**
 * Compose foundation's DragGestureDetectorKt: a is the touch slop in dp (how far a pointer moves
 * before a drag or scroll starts), d detectDragGestures(onDragStart, onDragEnd, onDragCancel,
 * onDrag).
 */
public final class d0_2 {

    public static final float a = 8f;

    private d0_2() {
    }

    /** The touch slop in pixels. */
    public static float touchSlop(g3.c_2 density) {
        return density.E(a);
    }

    @SuppressWarnings("unchecked")
    public static Object d(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.jvm.functions.Function1 onDragStart,
            kotlin.jvm.functions.Function0 onDragEnd, kotlin.jvm.functions.Function0 onDragCancel,
            kotlin.jvm.functions.Function2 onDrag, kotlin.coroutines.Continuation continuation) {
        return androidx.compose.foundation.gestures.DragGestureDetectorKt.detectDragGestures(scope, onDragStart, onDragEnd,
                onDragCancel, onDrag, continuation);
    }
}
