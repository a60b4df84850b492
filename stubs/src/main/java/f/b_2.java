package f;

import kotlin.NoWhenBranchMatchedException;

/**
 * kotlin.NoWhenBranchMatchedException under its optimised name: thrown after a `when` over all
 * the constants of an enum finds none. The int picks the merged class's kind (0 for this one).
 */
public class b_2 extends NoWhenBranchMatchedException {

    public b_2(int kind) {
        super();
    }

    /** The merged JSON error's form: message only. */
    public b_2(String message) {
        super(message);
    }

    /** The merged JSON error's form: message and kind. */
    public b_2(String message, int kind) {
        super(message);
    }
}
