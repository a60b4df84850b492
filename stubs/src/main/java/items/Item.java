package items;

/**
 * A composable lambda under the alias name: renderItem composes it with an argument.
 */
public interface Item {

    void renderItem(Object argument, runtime.Composer composer, int changed);
}
