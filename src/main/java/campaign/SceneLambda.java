package campaign;

/**
 * A menu or navigation action chosen by kind, under the name some screens use: a StateProvider.
 */
public final class SceneLambda extends StateProvider {
    public SceneLambda(int kind) {
        super(kind);
    }
}
