package graphics;

/**
 * Compose UI's ColorKt and DrawModifierKt under a readable alias: color is Color(long), drawBehind
 * the drawBehind modifier.
 */
public final class ColorOps {

    private ColorOps() {
    }

    public static long color(long argb) {
        return q1.y_2.d(argb);
    }

    public static ui.Modifier drawBehind(j1.p_2 modifier, kotlin.jvm.functions.Function1 onDraw) {
        return (ui.Modifier) modifier.c(new n1.DrawBehindElement(onDraw));
    }
}
