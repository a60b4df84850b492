package node;

/**
 * Compose UI stand-in: ComposeUiNode.Companion (j2.f_2) under readable names; each member hands
 * on to its j2.f_2 twin.
 */
public final class ComposeKeys {
    public static final ComposeStaticKey factory = new ComposeStaticKey() {
        @Override
        public Object a() {
            return j2.f_2.b.a();
        }
    };
    public static final SlotKey measurePolicy = setter(j2.f_2.e);
    public static final SlotKey locals = setter(j2.f_2.d);
    public static final SlotKey keyHash = setter(j2.f_2.f);
    public static final SlotKey modifier = setter(j2.f_2.c);
    public static final KeyHashUpdate keyHashUpdate = new KeyHashUpdate() {
        @Override
        public Object g(Object node) {
            return j2.f_2.g.g(node);
        }
    };
    public static final ComposeStaticKey CreateNode = factory;
    public static final SlotKey SetMeasurePolicy = measurePolicy;
    public static final SlotKey SetLocalMap = locals;
    public static final SlotKey SetCompositeKeyHash = keyHash;
    public static final SlotKey SetModifier = modifier;
    public static final KeyHashUpdate InitNode = keyHashUpdate;

    private ComposeKeys() {
    }

    private static SlotKey setter(j2.e_2 twin) {
        return new SlotKey() {
            @Override
            public Object e(Object node, Object value) {
                return twin.e(node, value);
            }
        };
    }
}
