package a;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

/**
 * A static holder that the optimiser merged from several sources. These are its Kotlin standard
 * library members and Compose UI members, each handing on to the library (or its stand-in).
 */
public final class a_2 {

    /** kotlin.io.TextStreamsKt.readText(reader). */
    public static String I(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    /** Compose UI's Color.modulate(alpha): the colour's alpha multiplied by alpha. */
    public static long B(float alpha, long color) {
        return alpha >= 1f ? color : q1.t_2.b(q1.t_2.d(color) * alpha, color);
    }

    /** Compose UI's Density(1f): one pixel a dp, font scale 1. */
    public static g3.d_2 c() {
        return new g3.d_2(1f, 1f);
    }

    /** Compose UI's Offset.round(): the IntOffset (g3.j_2) nearest an Offset (p1.b_2). */
    public static long K(long offset) {
        return g3.j_2.pack(Math.round(p1.b_2.x(offset)), Math.round(p1.b_2.y(offset)));
    }
}
