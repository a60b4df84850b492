/*
 * Parses JSON text by recursive descent over one shared offset, pos, which every reader advances.
 * nextValue skips white space and picks a reader from the first character. readObject and
 * readArray call nextValue again for each member, so values nest to any depth. readString and
 * readLiteral consume their own characters. When a reader takes a character that belongs to the
 * next step, it steps pos back by one so the next nextClean reads it again.
 */
package json;

/**
 * Reads one JSON value from text: objects become JsonObject, arrays JsonArray, whole numbers
 * Integer (Long past the int range), other numbers Double, and null stays null. A syntax error
 * throws JsonException with the offset where reading stopped.
 */
public final class JsonParser {

    private final String text;
    /**
     * Starts at 0. It can sit one past the end of the text after nextClean runs out.
     */
    private int pos;

    public JsonParser(String text) {
        this.text = text;
    }

    /**
     * Reads the value at the current offset and leaves the offset after it.
     */
    public final Object nextValue() {
        char c = nextClean();
        switch (c) {
            case '{':
                return readObject();
            case '[':
                return readArray();
            case '"':
                return readString();
            default:
                // Puts the first character back so readLiteral sees it. At the end of the text
                // this undoes nextClean's extra step, so readLiteral reads "" and throws "expected
                // a value".
                pos--;
                return readLiteral();
        }
    }

    private JsonObject readObject() {
        JsonObject object = new JsonObject();
        if (nextClean() == '}') {
            return object;
        }
        // A non-'}' character is put back for the key check. For example, "{,}" then fails with
        // "expected a key".
        pos--;
        while (true) {
            // A trailing comma, as in {"a":1,}, reaches '}' here and throws.
            if (nextClean() != '"') {
                throw error("expected a key");
            }
            String key = readString();
            if (nextClean() != ':') {
                throw error("expected ':' after " + key);
            }
            Object value = nextValue();
            object.values.put(key, value);
            char c = nextClean();
            if (c == '}') {
                return object;
            }
            if (c != ',') {
                throw error("expected ',' or '}'");
            }
        }
    }

    private JsonArray readArray() {
        JsonArray array = new JsonArray();
        if (nextClean() == ']') {
            return array;
        }
        // Puts back the first element's character. In [1,] the ']' after the comma reaches
        // readLiteral as an empty literal and throws "expected a value".
        pos--;
        while (true) {
            array.values.add(nextValue());
            char c = nextClean();
            if (c == ']') {
                return array;
            }
            if (c != ',') {
                throw error("expected ',' or ']'");
            }
        }
    }

    /**
     * Called after the opening quote; reads up to and past the closing one.
     */
    private String readString() {
        StringBuilder builder = new StringBuilder();
        while (pos < text.length()) {
            char c = text.charAt(pos++);
            if (c == '"') {
                return builder.toString();
            }
            if (c != '\\') {
                builder.append(c);
                continue;
            }
            // A backslash as the last character falls through to "unterminated string".
            if (pos >= text.length()) {
                break;
            }
            char escaped = text.charAt(pos++);
            switch (escaped) {
                case 'b': builder.append('\b'); break;
                case 'f': builder.append('\f'); break;
                case 'n': builder.append('\n'); break;
                case 'r': builder.append('\r'); break;
                case 't': builder.append('\t'); break;
                case 'u':
                    if (pos + 4 > text.length()) {
                        throw error("bad \\u escape");
                    }
                    try {
                        builder.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                    } catch (NumberFormatException e) {
                        throw error("bad \\u escape");
                    }
                    pos += 4;
                    break;
                // Any other escaped character stands for itself, so \" gives '"' and \/ gives '/'.
                default: builder.append(escaped);
            }
        }
        throw error("unterminated string");
    }

    /**
     * true, false, null or a number.
     */
    private Object readLiteral() {
        int start = pos;
        // The literal ends at a delimiter or white space, so in "12}" it is "12" and pos stops on
        // '}'.
        while (pos < text.length() && ",:]}/\\\"[{; \t\r\n".indexOf(text.charAt(pos)) < 0) {
            pos++;
        }
        String literal = text.substring(start, pos);
        switch (literal) {
            case "true":
                return Boolean.TRUE;
            case "false":
                return Boolean.FALSE;
            case "null":
                return null;
            case "":
                throw error("expected a value");
        }
        try {
            // Text with no '.', 'e' or 'E' is parsed as a long. 3000000000 does not survive the
            // int cast, so it comes back as a Long. Digits beyond the long range throw "bad
            // value".
            if (literal.indexOf('.') < 0 && literal.indexOf('e') < 0 && literal.indexOf('E') < 0) {
                long number = Long.parseLong(literal);
                if (number == (int) number) {
                    return Integer.valueOf((int) number);
                }
                return Long.valueOf(number);
            }
            return Double.valueOf(literal);
        } catch (NumberFormatException e) {
            throw error("bad value " + literal);
        }
    }

    /**
     * The next character that is not white space, or 0 at the end of the text.
     */
    private char nextClean() {
        while (pos < text.length()) {
            char c = text.charAt(pos++);
            if (!Character.isWhitespace(c)) {
                return c;
            }
        }
        // Stepping past the end lets nextValue's pos-- return to the end offset.
        pos++;
        return 0;
    }

    private JsonException error(String message) {
        // pos is usually just past the character that failed, because nextClean has already
        // consumed it.
        return new JsonException(message + " at " + pos, pos);
    }
}
