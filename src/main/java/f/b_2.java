package f;

/**
 * json.JsonException under its optimised name, which the code also throws where a when over an
 * enum meets a value it has no branch for.
 */
public final class b_2 extends json.JsonException {

    public b_2(String s) {
        super(s);
    }

    public b_2(int i) {
        super(i);
    }

    public b_2(String s, int i) {
        super(s, i);
    }
}
