package v;

/**
 * Compose foundation's ScrollingLogic: d(float) makes a delta an Offset (p1.b_2 packed, on its
 * axis), h and g turn it the way the scroll runs, c dispatches it in a scroll scope (k) and gives
 * what was used, d(long) makes it a float again.
 */
public class c2_2 {

    public boolean vertical = true;
    public Object k;
    public kotlin.jvm.functions.Function1 onScroll;

    public long d(float delta) {
        return vertical ? p1.b_2.pack(0f, delta) : p1.b_2.pack(delta, 0f);
    }

    public float d(long offset) {
        return vertical ? p1.b_2.y(offset) : p1.b_2.x(offset);
    }

    public long h(long offset) {
        return offset;
    }

    public long g(long offset) {
        return offset;
    }

    public long c(Object scope, long offset, int source) {
        if (onScroll == null) {
            return 0L;
        }
        float used = ((Number) onScroll.invoke(d(offset))).floatValue();
        return d(used);
    }
}
