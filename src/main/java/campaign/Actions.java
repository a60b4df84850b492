package campaign;

/**
 * A menu or navigation action chosen by kind, under the name some screens use: a StateProvider.
 */
public final class Actions extends StateProvider {
    public Actions(int kind) {
        super(kind);
    }
}
