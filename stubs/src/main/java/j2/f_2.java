package j2;

import kotlin.Unit;

/**
 * Compose UI's ComposeUiNode.Companion: b creates a layout node; c sets its modifier, d its
 * composition locals, e its measure policy, f its composite key hash; g runs when it is created.
 */
public final class f_2 {

    public static final z_2 b = new z_2() {
        @Override
        public Object a() {
            return new g0_2();
        }
    };

    public static final e_2 c = new e_2() {
        @Override
        public Object e(Object node, Object value) {
            ((g0_2) node).setModifier((j1.p_2) value);
            return Unit.INSTANCE;
        }
    };

    public static final e_2 d = new e_2() {
        @Override
        public Object e(Object node, Object value) {
            ((g0_2) node).setCompositionLocalMap(value);
            return Unit.INSTANCE;
        }
    };

    public static final e_2 e = new e_2() {
        @Override
        public Object e(Object node, Object value) {
            ((g0_2) node).setMeasurePolicy((h2.n0_2) value);
            return Unit.INSTANCE;
        }
    };

    public static final e_2 f = new e_2() {
        @Override
        public Object e(Object node, Object value) {
            ((g0_2) node).setCompositeKeyHash((Integer) value);
            return Unit.INSTANCE;
        }
    };

    public static final d_2 g = new d_2() {
        @Override
        public Object g(Object node) {
            return Unit.INSTANCE;
        }
    };

    private f_2() {
    }
}
