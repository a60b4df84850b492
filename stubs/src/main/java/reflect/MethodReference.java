package reflect;

/**
 * kotlin.jvm.internal's reference to a member (R8's 8-argument shape) under the alias name, read
 * as a State: the one the code makes is Selection::data, whose value is the menu data now.
 */
public class MethodReference implements runtime.AnimatedFloat<Object> {

    public final Object receiver;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int syntheticFlags, int kind) {
        this.receiver = receiver;
    }

    @Override
    public Object getValue() {
        return ((menudata.Selection) receiver).data();
    }
}
