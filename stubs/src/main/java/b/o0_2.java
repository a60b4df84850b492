package b;

/**
 * Compose runtime's DiagnosticComposeException: the composition trace attached to an exception that
 * a remember observer threw (kind 13), so the failure names where the value was remembered.
 */
public class o0_2 extends RuntimeException {

    public o0_2(int kind, Object trace, Object value) {
        super("Composition trace " + trace + " of " + value);
    }
}
