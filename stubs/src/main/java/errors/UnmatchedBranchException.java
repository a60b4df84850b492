package errors;

/**
 * kotlin.NoWhenBranchMatchedException under a readable alias; the same type as f.b_2.
 */
public class UnmatchedBranchException extends f.b_2 {

    public UnmatchedBranchException(int kind) {
        super(kind);
    }
}
