package app.resources;

/**
 * Library internal under an app name (TaskRunner kind 14): the value a detached node gets instead
 * of a resolved target.
 */
public final class Fallback {
    public static final Fallback DEFAULT = new Fallback();

    private Fallback() {
    }
}
