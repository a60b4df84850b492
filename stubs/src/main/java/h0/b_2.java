package h0;

/**
 * The drawing of a text selection handle: what lies under it, then a disc of the brush, its radius
 * about the middle.
 */
public final class b_2 implements kotlin.jvm.functions.Function1<Object, Object> {

    public final float radius;
    public final q1.p_2 brush;
    public final Object colorFilter;

    public b_2(float radius, q1.p_2 brush, Object colorFilter) {
        this.radius = radius;
        this.brush = brush;
        this.colorFilter = colorFilter;
    }

    @Override
    public Object invoke(Object drawScope) {
        s1.ContentDrawScope scope = (s1.ContentDrawScope) drawScope;
        scope.drawContent();
        long size = scope.d();
        android.graphics.Paint paint = s1.e_2.paint(brush, size, 1f, null);
        scope.nativeCanvas().drawCircle(p1.e_2.width(size) / 2f, p1.e_2.height(size) / 2f, radius, paint);
        return kotlin.Unit.INSTANCE;
    }
}
