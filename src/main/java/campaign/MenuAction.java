package campaign;

/**
 * A menu or navigation action chosen by kind, under the name some screens use: a StateProvider.
 */
public final class MenuAction extends StateProvider {
    public MenuAction(int kind) {
        super(kind);
    }
}
