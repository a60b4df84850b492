package app.compose;

/**
 * Library internal under an app name (LevelMapFactory kind 0, which nothing makes): run() is its
 * start step, with nothing to start here.
 */
public final class Bootstrap {

    private Bootstrap() {
    }

    public static void run() {
    }
}
