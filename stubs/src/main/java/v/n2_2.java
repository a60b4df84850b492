package v;

/**
 * Compose foundation's TapGestureDetectorKt: d is detectTapGestures(onPress, onTap), with the
 * defaults of the parameters whose bits are set in mask (4: onPress, 8: onTap).
 */
public final class n2_2 {

    private n2_2() {
    }

    @SuppressWarnings("unchecked")
    public static Object d(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.jvm.functions.Function3 onPress,
            kotlin.jvm.functions.Function1 onTap, kotlin.coroutines.Continuation continuation, int mask) {
        return androidx.compose.foundation.gestures.TapGestureDetectorKt.detectTapGestures(scope, null, null,
                (mask & 4) != 0 || onPress == null ? (s, offset, c) -> kotlin.Unit.INSTANCE : onPress,
                (mask & 8) != 0 ? null : onTap, continuation);
    }
}
