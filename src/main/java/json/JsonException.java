package json;

/**
 * Unchecked, so getters throw it without declaring it. The int constructor arguments are not
 * stored.
 */
public class JsonException extends RuntimeException {

    public JsonException(String s) {
        super(s);
    }

    public JsonException() {
    }

    public JsonException(int i) {
    }

    public JsonException(String s, int i) {
        super(s);
    }

    public JsonException(String s, Throwable th) {
        super(s, th);
    }

    public JsonException(Throwable th) {
        super(th);
    }
}
