package e0;

/**
 * Compose foundation's PagerLazyLayoutItemProvider: a pager's state, its pages and the key map of
 * the pages near the current one.
 */
public class u_2 implements d0.g0_2 {

    public final c_2 state;
    public final t_2 content;
    public final a2.a_2 keyIndexMap;

    public u_2(c_2 state, t_2 content, a2.a_2 keyIndexMap) {
        this.state = state;
        this.content = content;
        this.keyIndexMap = keyIndexMap;
    }

    @Override
    public int a() {
        return content.pageCount;
    }

    @Override
    public Object b(int index) {
        Object key = keyIndexMap.d(index);
        return key != null ? key : content.l(index);
    }

    @Override
    public Object c(int index) {
        return null;
    }

    @Override
    public int d(Object key) {
        return keyIndexMap.c(key);
    }

    @Override
    public void e(int index, Object key, t0.f0_2 composer, int changed) {
        content.pageContent.invoke(y_2.a, index, composer, 0);
    }
}
