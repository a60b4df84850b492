package callbacks;

/**
 * The lambda that adds a text field's own context menu items (kind 9) under the alias name (the
 * stand-in adds none).
 */
public class CallbackLambda implements kotlin.jvm.functions.Function1<Object, Object> {

    public final selection.SelectionManager manager;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final android.content.Context context;
    public final int kind;

    public CallbackLambda(selection.SelectionManager manager, kotlinx.coroutines.CoroutineScope scope, android.content.Context context, int kind) {
        this.manager = manager;
        this.scope = scope;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        return kotlin.Unit.INSTANCE;
    }
}
