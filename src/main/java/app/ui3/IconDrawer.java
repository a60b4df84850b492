/*
 * Draws a fortification in one of two styles on a Compose draw scope, with the variant's ordinal
 * choosing the shape. The canvas style wraps the native canvas, moves the origin to the centre and
 * scales a fixed design grid to the drawing width. It draws with paints, a rect and a path held as
 * static fields on app.map.IconDrawer. Those objects are shared and mutated, so each branch sets
 * the colors and stroke widths it needs before drawing. The icon style draws simpler shapes in one
 * packed color straight through DrawScope.
 */
package app.ui3;

import app.graphics.CanvasHolder;
import app.map.Fortification;
import app.map.MapGenerator;
import app.draw.Paint2;
import app.draw.Path2;
import app.draw.RectF2;
import kotlin.jvm.functions.Function1;
import h5.Intrinsics;
import json.JsonException;
import m1.MathUtil;
import q1.CanvasWrapper;
import q1.ColorOps;
import q1.NativeCanvas;
import q1.Path;
import q1.PathFactory;
import r4.Unit;
import s1.DrawScope;

public final class IconDrawer implements Function1 {
    public final int kind;
    public final Fortification variant;

    public IconDrawer(int kind, Fortification variant) {
        this.kind = kind;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Fortification fortification = this.variant;
        // kind 0 draws the large canvas picture, any other kind the small icon
        switch (kind) {
            case 0:
                DrawScope drawScope = (DrawScope) arg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                NativeCanvas nativeCanvas = drawScope.getDrawContext().getCanvas();
                Paint2 unusedPaint = app.map.IconDrawer.strokePaint;
                Intrinsics.checkNotNullParameter(nativeCanvas, "<this>");
                CanvasHolder canvasHolder = new CanvasHolder(CanvasWrapper.wrap(nativeCanvas));
                // The size is a packed long with the width's float bits in the upper 32 bits, so
                // shifting right by 32 and reinterpreting the bits yields the width.
                float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                RectF2 rect = app.map.IconDrawer.rect;
                Paint2 strokePaint = app.map.IconDrawer.strokePaint;
                // Matched by the single restore after the variant switch, so the translate and
                // scale applied below do not carry over to later draws on the same canvas.
                canvasHolder.saveCanvas();
                float two = 2;
                float center = width / two;
                canvasHolder.translateCanvas(center, center);
                Paint2 fillPaint = app.map.IconDrawer.fillPaint;
                // alpha in the top byte, fixed RGB below
                fillPaint.color = (((int) (MathUtil.clamp(0.35f, 0.0f, 1.0f) * 255)) << 24) | 0x5c513c;
                switch (fortification.ordinal()) {
                    // Ordinal 0 draws nothing, but the save, translate and restore around the
                    // switch still run.
                    case 0:
                        break;
                    case 1:
                        // Scaling by width / 72 lets the coordinates below be written on a 72-unit
                        // grid; for width 144 the scale is 2 and the 10-unit centre disc draws
                        // with radius 20.
                        float scale = width / 72.0f;
                        canvasHolder.scaleCanvas(scale, scale);
                        canvasHolder.drawCircleAt(0.0f, 0.0f, 10.0f, fillPaint);
                        strokePaint.color = -10727108;
                        strokePaint.strokeWidth = 1.8f;
                        fillPaint.color = -6650013;
                        // Eighteen blocks at 20-degree steps from 10 degrees (10, 30, ..., 350)
                        // ring the centre. Each is drawn between its own save and restore, so each
                        // rotation starts from the unrotated canvas instead of adding onto the
                        // previous one.
                        for (int i = 0; i < 18; i++) {
                            canvasHolder.saveCanvas();
                            canvasHolder.rotateCanvas((i * 20.0f) + 10.0f, 0.0f, 0.0f);
                            rect.set(-4.0f, -42.0f, 4.0f, -35.0f);
                            canvasHolder.drawRectInBounds(rect, fillPaint);
                            canvasHolder.drawRectInBounds(rect, strokePaint);
                            canvasHolder.restoreCanvas();
                        }
                        // A 9-wide stroke on radius 31.5 covers 27 to 36, exactly the band
                        // outlined by the two thin circles drawn next.
                        float ringRadius = 63.0f / two;
                        Paint2 accentPaint = app.map.IconDrawer.accentPaint;
                        accentPaint.strokeWidth = 9.0f;
                        accentPaint.color = -6650013;
                        canvasHolder.drawCircleAt(0.0f, 0.0f, ringRadius, accentPaint);
                        canvasHolder.drawCircleAt(0.0f, 0.0f, 27.0f, strokePaint);
                        canvasHolder.drawCircleAt(0.0f, 0.0f, 36.0f, strokePaint);
                        // Four knobs sit on that ring at 45, 135, 225 and 315 degrees, converted
                        // to radians for cos and sin.
                        for (int i = 0; i < 4; i++) {
                            double radians = ((i * 90.0f) + 45.0f) * 3.1415927f / 180.0f;
                            float x = (((float) Math.cos(radians)) * ringRadius) + 0.0f;
                            float y = (((float) Math.sin(radians)) * ringRadius) + 0.0f;
                            canvasHolder.drawCircleAt(x, y, 9.0f, fillPaint);
                            canvasHolder.drawCircleAt(x, y, 9.0f, strokePaint);
                        }
                        break;
                    case 2:
                        // This variant uses a 64-unit grid and leaves the shapes to drawQuadGlows
                        // with the shared angle table.
                        float glowScale = width / 64.0f;
                        canvasHolder.scaleCanvas(glowScale, glowScale);
                        app.map.IconDrawer.drawQuadGlows(canvasHolder, app.map.IconDrawer.angleTable, 0.95f);
                        break;
                    case 3:
                        float towerScale = width / 92.0f;
                        canvasHolder.scaleCanvas(towerScale, towerScale);
                        // The flag color is fetched here but applied only when the flag path is
                        // filled at the end of this case.
                        int color = MapGenerator.getColor(0);
                        fillPaint.color = -1449524;
                        canvasHolder.drawRectCanvas(-13.0f, -20.0f, 13.0f, 38.0f, fillPaint);
                        // Same RGB as the first fill, but 0.22 * 255 = 56.1 gives alpha 56,
                        // shading the body's right strip from x 4.55 to 13.
                        fillPaint.color = (((int) (MathUtil.clamp(0.22f, 0.0f, 1.0f) * 255)) << 24) | 0x5c513c;
                        canvasHolder.drawRectCanvas(4.5499997f, -20.0f, 13.0f, 38.0f, fillPaint);
                        strokePaint.color = -10727108;
                        strokePaint.strokeWidth = 2.4f;
                        canvasHolder.drawRectCanvas(-13.0f, -20.0f, 13.0f, 38.0f, strokePaint);
                        strokePaint.strokeWidth = 1.4f;
                        canvasHolder.drawLineSegment(-13.0f, 18.859999f, 13.0f, 18.859999f, strokePaint);
                        canvasHolder.drawLineSegment(-13.0f, -0.2800026f, 13.0f, -0.2800026f, strokePaint);
                        fillPaint.color = -10727108;
                        canvasHolder.drawRectCanvas(-2.5f, 3.199997f, 2.5f, 12.48f, fillPaint);
                        canvasHolder.drawRectCanvas(-2.5f, 22.34f, 2.5f, 31.04f, fillPaint);
                        strokePaint.strokeWidth = 2.4f;
                        // i runs -1, 0, 1, placing three 7-wide battlements centred at x = -9, 0
                        // and 9 on the body's top edge at y -20.
                        for (int i = -1; i < 2; i++) {
                            float x = 0.0f + (i * 9.0f);
                            rect.set(x - 3.5f, -28.0f, x + 3.5f, -20.0f);
                            fillPaint.color = -1449524;
                            canvasHolder.drawRectInBounds(rect, fillPaint);
                            canvasHolder.drawRectInBounds(rect, strokePaint);
                        }
                        // This is the same paint object as strokePaint. The pole is therefore
                        // drawn with the 2.4 width set above, and the flag outline with the 1.4
                        // set just before it.
                        Paint2 linePaint = app.map.IconDrawer.strokePaint;
                        canvasHolder.drawLineSegment(0.0f, -28.0f, 0.0f, -50.0f, linePaint);
                        Path2 flagPath = app.map.IconDrawer.path;
                        // The shared path is reset because it can still hold segments from an
                        // earlier draw. The triangle then runs from the pole top out to (17, -44)
                        // and back to the pole.
                        flagPath.reset();
                        flagPath.moveTo(0.0f, -50.0f);
                        flagPath.lineTo(17.0f, -44.0f);
                        flagPath.lineTo(0.0f, -38.0f);
                        flagPath.close();
                        fillPaint.color = color;
                        canvasHolder.drawPathWithPaint(flagPath, fillPaint);
                        linePaint.strokeWidth = 1.4f;
                        canvasHolder.drawPathWithPaint(flagPath, linePaint);
                        break;
                    default:
                        throw new JsonException(0);
                }
                canvasHolder.restoreCanvas();
                return unit;
            default:
                DrawScope iconScope = (DrawScope) arg;
                Intrinsics.checkNotNullParameter(iconScope, "$this$Icon");
                long iconColor = ColorOps.colorOf(4282137660L);
                // Width comes from the upper 32 bits and height from the lower 32 bits of the
                // packed size.
                float iconWidth = Float.intBitsToFloat((int) (iconScope.getSize() >> 32));
                float iconHeight = Float.intBitsToFloat((int) (iconScope.getSize() & 4294967295L));
                switch (fortification.ordinal()) {
                    case 1:
                        // Every control point is a fraction of the width alone, so the outline is
                        // symmetric about x = 0.5 * width and does not stretch with the height.
                        // The curves run top point, right shoulder at 0.86, bottom point at 0.9,
                        // left shoulder at 0.14, then back to the top.
                        float pathSize = Float.intBitsToFloat((int) (iconScope.getSize() >> 32));
                        Path shape = PathFactory.create();
                        float midX = 0.5f * pathSize;
                        float topY = 0.12f * pathSize;
                        shape.moveTo(midX, topY);
                        float upperY = 0.2f * pathSize;
                        float shoulderY = 0.22f * pathSize;
                        shape.cubicTo(pathSize * 0.62f, upperY, pathSize * 0.75f, shoulderY, pathSize * 0.86f, shoulderY);
                        float sideY = 0.58f * pathSize;
                        float lowerY = 0.78f * pathSize;
                        shape.cubicTo(0.86f * pathSize, sideY, 0.72f * pathSize, lowerY, midX, 0.9f * pathSize);
                        shape.cubicTo(0.28f * pathSize, lowerY, 0.14f * pathSize, sideY, 0.14f * pathSize, shoulderY);
                        shape.cubicTo(0.25f * pathSize, shoulderY, 0.38f * pathSize, upperY, midX, topY);
                        shape.close();
                        DrawScope.drawPath(iconScope, shape, iconColor, null, 60);
                        break;
                    case 3:
                        // A disc of radius 0.26 * width at the centre fraction (0.5, 0.5). The
                        // spokes below start on its rim and reach 0.46 along the four diagonals.
                        // Ordinals other than 1 and 3 leave the icon blank.
                        DrawScope.drawCircle(iconScope, iconColor, iconWidth * 0.26f, HudKt.packFloats(iconWidth, iconHeight, 0.5f, 0.5f), null, 120);
                        for (int i = 0; i < 4; i++) {
                            double radians = ((i * 90.0f) + 45.0f) * 3.1415927f / 180.0f;
                            long start = HudKt.packFloats(iconWidth, iconHeight, (((float) Math.cos(radians)) * 0.26f) + 0.5f, (((float) Math.sin(radians)) * 0.26f) + 0.5f);
                            DrawScope.drawLine(iconScope, iconColor, start, HudKt.packFloats(iconWidth, iconHeight, (((float) Math.cos(radians)) * 0.46f) + 0.5f, (((float) Math.sin(radians)) * 0.46f) + 0.5f), iconWidth * 0.1f, null, 480);
                        }
                        break;
                }
                return unit;
        }
    }
}
