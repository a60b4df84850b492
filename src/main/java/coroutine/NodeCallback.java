package coroutine;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Compose UI's merged node lambdas; kind 1, the only one made here, gives the coroutine scope of
 * the node's flings.
 */
public final class NodeCallback extends Lambda implements g5.a_2 {
    public final int kind;
    public final BindingElement element;

    public NodeCallback(final int kind, final BindingElement element) {
        super(0);
        this.kind = kind;
        this.element = element;
    }

    @Override
    public final Object invoke() {
        return this.element.D0();
    }
}
