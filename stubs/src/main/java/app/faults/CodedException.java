package app.faults;

/**
 * Kotlin's KotlinNothingValueException under an app name: what the compiled code throws after a
 * call that never returns (StateSetter's last kind, after Failures.report).
 */
public class CodedException extends RuntimeException {

    public CodedException(int code) {
        super();
    }
}
