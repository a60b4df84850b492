package panels;

/**
 * A composable lambda under the alias name: render composes it in a panel's scope.
 */
public interface Panel {

    void render(PanelState state, runtime.Composer composer, int changed);
}
