package s1;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Compose UI's DrawScope (androidx.compose.ui.graphics.drawscope): drawing in an area of size d()
 * on the canvas of J(), with the draw functions' defaults (the static ones take the mask of the
 * parameters left to their defaults).
 */
public interface e_2 extends g3.c_2 {

    /** getSize. */
    long d();

    /** getDrawContext. */
    DrawContext J();

    g3.m_2 getLayoutDirection();

    default Canvas nativeCanvas() {
        return J().canvas.a;
    }

    /** A paint for a colour, alpha and draw style (null style fills). */
    static Paint paint(long color, float alpha, d_2 style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(q1.y_2.t(alpha >= 1f ? color : q1.t_2.b(q1.t_2.d(color) * alpha, color)));
        (style != null ? style : g_2.b).applyTo(paint);
        return paint;
    }

    /** A paint for a brush over an area of the given size. */
    static Paint paint(q1.p_2 brush, long size, float alpha, d_2 style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brush.applyTo(size, paint, alpha);
        (style != null ? style : g_2.b).applyTo(paint);
        return paint;
    }

    static RectF rect(long topLeft, long size) {
        float left = p1.b_2.x(topLeft);
        float top = p1.b_2.y(topLeft);
        return new RectF(left, top, left + p1.e_2.width(size), top + p1.e_2.height(size));
    }

    /** The size left right and below topLeft. */
    default long sizeFrom(long topLeft) {
        long size = d();
        return p1.e_2.pack(p1.e_2.width(size) - p1.b_2.x(topLeft), p1.e_2.height(size) - p1.b_2.y(topLeft));
    }

    default long center() {
        long size = d();
        return p1.b_2.pack(p1.e_2.width(size) / 2f, p1.e_2.height(size) / 2f);
    }

    default void drawRect(long color, long topLeft, long size, float alpha, d_2 style) {
        nativeCanvas().drawRect(rect(topLeft, size), paint(color, alpha, style));
    }

    default void drawRect(q1.p_2 brush, long topLeft, long size, float alpha, d_2 style) {
        nativeCanvas().drawRect(rect(topLeft, size), paint(brush, size, alpha, style));
    }

    default void drawRoundRect(long color, long topLeft, long size, long cornerRadius, float alpha, d_2 style) {
        nativeCanvas().drawRoundRect(rect(topLeft, size), p1.b_2.x(cornerRadius), p1.b_2.y(cornerRadius), paint(color, alpha, style));
    }

    /** drawRoundRect(color, topLeft, size, cornerRadius, style). */
    default void O(long color, long topLeft, long size, long cornerRadius, d_2 style) {
        drawRoundRect(color, topLeft, size, cornerRadius, 1f, style);
    }

    default void drawCircle(long color, float radius, long center, float alpha, d_2 style) {
        nativeCanvas().drawCircle(p1.b_2.x(center), p1.b_2.y(center), radius, paint(color, alpha, style));
    }

    default void drawLine(long color, long start, long end, float strokeWidth, int cap, q1.j_2 pathEffect, float alpha) {
        drawLine(color, start, end, new h_2(strokeWidth, 4f, cap, 0, pathEffect, 0), alpha);
    }

    default void drawLine(long color, long start, long end, h_2 stroke, float alpha) {
        Paint paint = paint(color, alpha, stroke);
        nativeCanvas().drawLine(p1.b_2.x(start), p1.b_2.y(start), p1.b_2.x(end), p1.b_2.y(end), paint);
    }

    default void drawPath(q1.i_2 path, long color, float alpha, d_2 style) {
        nativeCanvas().drawPath(path.a, paint(color, alpha, style));
    }

    default void drawArc(long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size, float alpha, d_2 style) {
        nativeCanvas().drawArc(rect(topLeft, size), startAngle, sweepAngle, useCenter, paint(color, alpha, style));
    }

    /** drawLine with defaults: bit 4 of mask leaves the cap butt, else the cap is round. */
    static void F(e_2 scope, long color, long start, long end, float strokeWidth, q1.j_2 pathEffect, int mask) {
        scope.drawLine(color, start, end, (mask & 8) != 0 ? 0f : strokeWidth, (mask & 16) != 0 ? 0 : 1,
                (mask & 32) != 0 ? null : pathEffect, 1f);
    }

    /** drawCircle with defaults (radius: half the smaller side; center: the middle). */
    static void u(e_2 scope, long color, float radius, long center, d_2 style, int mask) {
        scope.drawCircle(color, (mask & 2) != 0 ? p1.e_2.b(scope.d()) / 2f : radius,
                (mask & 4) != 0 ? scope.center() : center, 1f, (mask & 16) != 0 ? g_2.b : style);
    }

    /** drawPath with defaults. */
    static void g(e_2 scope, q1.i_2 path, long color, d_2 style, int mask) {
        scope.drawPath(path, color, 1f, (mask & 8) != 0 ? g_2.b : style);
    }

    /** drawArc with defaults (topLeft: zero; size: the rest of the area). */
    static void r(e_2 scope, long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size, d_2 style, int mask) {
        long origin = (mask & 16) != 0 ? 0L : topLeft;
        scope.drawArc(color, startAngle, sweepAngle, useCenter, origin, (mask & 32) != 0 ? scope.sizeFrom(origin) : size,
                1f, (mask & 128) != 0 ? g_2.b : style);
    }

    /** drawRect with defaults (topLeft: zero; size: the rest of the area). */
    static void q0(e_2 scope, long color, long topLeft, d_2 style, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        scope.drawRect(color, origin, scope.sizeFrom(origin), 1f, (mask & 16) != 0 ? g_2.b : style);
    }
}
