package a;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

/**
 * A static holder that the optimiser merged from several sources. These are its Kotlin standard
 * library members, each handing on to the real library.
 */
public final class a_2 {

    /** kotlin.io.TextStreamsKt.readText(reader). */
    public static String I(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
