package app.ui;

/**
 * The content of the lazy grid item at an index (kind 1): its interval's item, with the index
 * within the interval.
 */
public final class ItemBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final app.ui2.MapItemProvider provider;
    public final int index;
    public final int kind;

    public ItemBlock(app.ui2.MapItemProvider provider, int index, int kind) {
        this.provider = provider;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        a2.a_2 intervals = provider.screen.k();
        app.ui2.MapItemKey interval = (app.ui2.MapItemKey) intervals.valueAt(index);
        interval.item.invoke(c0.k_2.a, intervals.localIndex(index), composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
