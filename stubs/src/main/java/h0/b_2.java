package h0;

/**
 * The drawing of a text selection handle: what lies under it, then the handle's image (a disc of
 * the radius) tinted by the colour filter.
 */
public final class b_2 implements kotlin.jvm.functions.Function1<Object, Object> {

    public final float radius;
    public final q1.f_2 image;
    public final q1.m_2 colorFilter;

    public b_2(float radius, q1.f_2 image, q1.m_2 colorFilter) {
        this.radius = radius;
        this.image = image;
        this.colorFilter = colorFilter;
    }

    @Override
    public Object invoke(Object drawScope) {
        s1.ContentDrawScope scope = (s1.ContentDrawScope) drawScope;
        scope.drawContent();
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(colorFilter.toAndroid());
        scope.nativeCanvas().drawBitmap(image.a, 0f, 0f, paint);
        return kotlin.Unit.INSTANCE;
    }
}
