package composable;

/**
 * A composable lambda under the alias name: show composes it over a lazy item scope.
 */
public interface Item {

    void show(lazy.Progress scope, runtime.Composer composer, int changed);
}
