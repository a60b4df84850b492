package c0;

/**
 * Compose foundation's LazyListItemProviderImpl: a lazy list's state, its content and the key map
 * of its items near the first seen; the item count (a), key (b), content type (c), index of a key
 * (d) and item (e).
 */
public class j_2 implements d0.g0_2 {

    public final y_2 state;
    public final i_2 content;
    public final a2.a_2 keyIndexMap;

    public j_2(y_2 state, i_2 content, a2.a_2 keyIndexMap) {
        this.state = state;
        this.content = content;
        this.keyIndexMap = keyIndexMap;
    }

    @Override
    public int a() {
        return content.items.size();
    }

    @Override
    public Object b(int index) {
        Object key = keyIndexMap.d(index);
        return key != null ? key : content.l(index);
    }

    @Override
    public Object c(int index) {
        return content.j(index);
    }

    @Override
    public int d(Object key) {
        return keyIndexMap.c(key);
    }

    @Override
    public void e(int index, Object key, t0.f0_2 composer, int changed) {
        ((kotlin.jvm.functions.Function3) content.items.get(index).content).invoke(k_2.a, composer, 0);
    }
}
