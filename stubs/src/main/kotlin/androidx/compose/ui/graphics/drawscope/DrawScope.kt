// Compose UI stand-in: DrawScope and its styles under their real names, with the defaults of the
// draw functions; every draw scope object of the Java side (j2.i0_2, s1.CanvasDrawScope) is one. A
// colour may be a Color or the packed long of the Java side.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap

typealias DrawStyle = s1.d_2

typealias Stroke = s1.h_2

val Fill: DrawStyle get() = s1.g_2.b

/**
 * join is an Int here, where Compose takes a StrokeJoin; 0 matches its Miter default.
 */
fun Stroke(
    width: Float = 0f,
    miter: Float = 4f,
    cap: StrokeCap = StrokeCap.Butt,
    join: Int = 0,
    pathEffect: q1.j_2? = null,
): Stroke = s1.h_2(width, miter, cap.value, join, pathEffect, 0)

interface DrawScope : s1.DrawScope, androidx.compose.ui.unit.Density {
    val size: Size get() = Size(d())

    val center: Offset get() = Offset(center())

    // Compose's DrawScope has no overload taking a packed Long colour.
    fun drawRect(
        color: Long,
        topLeft: Offset = Offset.Zero,
        size: Size = Size(sizeFrom(topLeft.packedValue)),
        alpha: Float = 1f,
        style: DrawStyle = Fill,
    ) = drawRect(color, topLeft.packedValue, size.packedValue, alpha, style)

    // Has no colorFilter or blendMode parameters, unlike Compose's drawRect; the same holds for
    // each draw function below.
    fun drawRect(
        color: Color,
        topLeft: Offset = Offset.Zero,
        size: Size = Size(sizeFrom(topLeft.packedValue)),
        alpha: Float = 1f,
        style: DrawStyle = Fill,
    ) = drawRect(color.packed, topLeft.packedValue, size.packedValue, alpha, style)

    fun drawCircle(
        color: Long,
        radius: Float = size.minDimension / 2f,
        center: Offset = this.center,
        alpha: Float = 1f,
        style: DrawStyle = Fill,
    ) = drawCircle(color, radius, center.packedValue, alpha, style)

    fun drawCircle(
        color: Color,
        radius: Float = size.minDimension / 2f,
        center: Offset = this.center,
        alpha: Float = 1f,
        style: DrawStyle = Fill,
    ) = drawCircle(color.packed, radius, center.packedValue, alpha, style)

    fun drawArc(
        color: Long,
        startAngle: Float,
        sweepAngle: Float,
        useCenter: Boolean,
        topLeft: Offset = Offset.Zero,
        size: Size = Size(sizeFrom(topLeft.packedValue)),
        alpha: Float = 1f,
        style: DrawStyle = Fill,
    ) = drawArc(color, startAngle, sweepAngle, useCenter, topLeft.packedValue, size.packedValue, alpha, style)

    fun drawArc(
        color: Color,
        startAngle: Float,
        sweepAngle: Float,
        useCenter: Boolean,
        topLeft: Offset = Offset.Zero,
        size: Size = Size(sizeFrom(topLeft.packedValue)),
        alpha: Float = 1f,
        style: DrawStyle = Fill,
    ) = drawArc(color.packed, startAngle, sweepAngle, useCenter, topLeft.packedValue, size.packedValue, alpha, style)

    fun drawLine(
        color: Long,
        start: Offset,
        end: Offset,
        strokeWidth: Float = 0f,
        cap: StrokeCap = StrokeCap.Butt,
        pathEffect: q1.j_2? = null,
        alpha: Float = 1f,
    ) = drawLine(color, start.packedValue, end.packedValue, strokeWidth, cap.value, pathEffect, alpha)

    fun drawLine(
        color: Color,
        start: Offset,
        end: Offset,
        strokeWidth: Float = 0f,
        cap: StrokeCap = StrokeCap.Butt,
        pathEffect: q1.j_2? = null,
        alpha: Float = 1f,
    ) = drawLine(color.packed, start.packedValue, end.packedValue, strokeWidth, cap.value, pathEffect, alpha)
}
