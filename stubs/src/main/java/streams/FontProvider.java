package streams;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

/**
 * kotlin.io.ByteStreamsKt under a readable alias.
 */
public final class FontProvider {

    /** copyTo(input, output) with the default buffer size. */
    public static long copyTo(InputStream input, OutputStream output) {
        return ByteStreamsKt.copyTo(input, output, 8 * 1024);
    }
}
