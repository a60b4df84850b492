package motion;

/**
 * A composable lambda under the alias name: update composes it with an argument.
 */
public interface SlotUpdater {

    void update(Object argument, runtime.Composer composer, int changed);
}
