/*
 * Runs one of many single-argument callbacks through g, chosen by the action code fixed at
 * construction. Many codes cast the argument to Boolean or Integer, write it into a Settings field
 * and call Settings.saveSettings at once, then return the shared r4.m_2.a value. Other codes build
 * display strings from a float or a pair, return transition pairs for animated content, pull an
 * item id, halve an integer, or draw shapes from the packed extent read from the drawing
 * receiver's d(). A code outside 0–28 reaches the default branch, which wraps the argument as a
 * Map.
 */
package app.ui3;

import android.graphics.DashPathEffect;

import app.compose.FormatUtils;
import app.compose.IdentifiedItem;
import app.compose.Settings;
import app.compose.Strings;

import java.util.Map;

/**
 * Several single-argument callbacks merged into one class; {@code action} selects which one runs.
 */
public final class ActionHandler implements g5.c_2 {
    /**
     * Fixed for the instance's lifetime, so each instance always takes the same branch; nothing
     * checks its range, and any value other than 0–28 falls to the default branch.
     */
    public final int action;

    public ActionHandler(int action) {
        this.action = action;
    }

    @Override
    public final Object g(Object obj) {
        int i = this.action;
        // This value is what every branch that only has side effects returns, so callers get the
        // same result from each of them.
        r4.m_2 unit = r4.m_2.a;
        switch (i) {
            case 0:
                // The argument is cast without a check: a non-Boolean throws ClassCastException
                // and null throws NullPointerException on unboxing, and the same holds for the
                // other cast branches.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Settings.supplyLines.setValue(Boolean.valueOf(booleanValue));
                // Saving right after the setter means each toggle is persisted on its own;
                // dropping the call would leave this branch's change unsaved.
                Settings.saveSettings();
                return unit;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                Settings.spectate.setValue(Boolean.valueOf(booleanValue2));
                Settings.saveSettings();
                return unit;
            case 2:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                Settings.lockButton.setValue(Boolean.valueOf(booleanValue3));
                Settings.saveSettings();
                return unit;
            case 3:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                Settings.velocitySlider.setValue(Boolean.valueOf(booleanValue4));
                Settings.saveSettings();
                return unit;
            case 4:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                Settings.haptics.setValue(Boolean.valueOf(booleanValue5));
                Settings.saveSettings();
                return unit;
            case 5:
                s1.e_2 drawScope = (s1.e_2) obj;
                h5.j_2.e(drawScope, "$this$Icon");
                long iconColor = q1.y_2.d(4278919179L);
                // Only the high 32 bits of d() are read, as a float, and that one value scales
                // both axes: with 100 the path runs (20,10) → (90,50) → (20,90) and closes into a
                // right-pointing triangle.
                float width = Float.intBitsToFloat((int) (drawScope.d() >> 32));
                q1.i_2 arrowPath = q1.l_2.a();
                arrowPath.g(width * 0.2f, width * 0.1f);
                arrowPath.f(width * 0.9f, width * 0.5f);
                arrowPath.f(width * 0.2f, width * 0.9f);
                arrowPath.c();
                s1.e_2.g(drawScope, arrowPath, iconColor, null, 60);
                return unit;
            case 6:
                // Integer settings go through i(...) rather than setValue, and the index is passed
                // on unchanged, unlike case 12.
                Settings.skSize.i(((Integer) obj).intValue());
                Settings.saveSettings();
                return unit;
            case 7:
                Settings.skAi.i(((Integer) obj).intValue());
                Settings.saveSettings();
                return unit;
            case 8:
                Settings.skSeat.i(((Integer) obj).intValue());
                Settings.saveSettings();
                return unit;
            case 9:
                Settings.skLevel.i(((Integer) obj).intValue());
                Settings.saveSettings();
                return unit;
            case 10:
                // Scales a fraction to a whole percentage, truncating toward zero: 0.456f gives
                // 45.6 → 45, so "45%"; -0.009f gives "0%".
                return ((int) (((Float) obj).floatValue() * 100)) + "%";
            case 11:
                Object[] formatArgs = new Object[2];
                r4.f_2 pair = (r4.f_2) obj;
                h5.j_2.e(pair, "<destruct>");
                // The pair's d field is taken as a fraction and e as a seat number: with 0.75 and
                // 2, the template under "level_pair" is filled with 75 and the string looked up
                // under "seat2".
                float level = ((Number) pair.d).floatValue();
                int seat = ((Number) pair.e).intValue();
                String string = Strings.get("level_pair");
                formatArgs[0] = Integer.valueOf((int) (level * 100));
                formatArgs[1] = Strings.get("seat" + seat);
                return FormatUtils.format(string, formatArgs);
            case 12:
                // The chosen index is stored plus 2, so index 0 is saved as 2; anything mapping
                // the stored value back to an index has to subtract the same offset.
                Settings.skColors.i(((Integer) obj).intValue() + 2);
                Settings.saveSettings();
                return unit;
            case 13:
                Settings.fantasyPick.i(((Integer) obj).intValue());
                Settings.saveSettings();
                return unit;
            case 14:
                boolean booleanValue6 = ((Boolean) obj).booleanValue();
                Settings.skAiOnly.setValue(Boolean.valueOf(booleanValue6));
                Settings.saveSettings();
                return unit;
            case 15:
                q.s_2 contentScope = (q.s_2) obj;
                h5.j_2.e(contentScope, "$this$AnimatedContent");
                // Builds the enter and exit values with null and 3, whereas case 21 passes
                // explicit timing from r.d_2.o with 300 and 200 and flag 2.
                q.q0_2 enter = q.l0_2.a(null, 3);
                q.r0_2 exit = q.l0_2.b(null, 3);
                int ignoredValue = q.j_2.b;
                return new q.d0_2(enter, exit);
            case 16:
                IdentifiedItem identifiedItem = (IdentifiedItem) obj;
                h5.j_2.e(identifiedItem, "it");
                return identifiedItem.id;
            case 17:
                // Integer division truncates toward zero: 7 gives 3 and -7 gives -3.
                return Integer.valueOf(((Integer) obj).intValue() / 2);
            case 18:
                // Same computation as case 17.
                return Integer.valueOf(((Integer) obj).intValue() / 2);
            case 19:
                s1.e_2 drawScope2 = (s1.e_2) obj;
                h5.j_2.e(drawScope2, "$this$drawBehind");
                long lineColor = q1.t_2.b(0.5f, q1.y_2.c(-10727108));
                // Offsets are packed as (x bits << 32) | y bits
                long start = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope2.d() & 4294967295L))) & 4294967295L);
                // Both endpoints take y from the low 32 bits of d(), and the end takes x from the
                // high 32 bits: with d() holding (300, 40) the line runs from (0,40) to (300,40).
                long end = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope2.d() >> 32))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope2.d() & 4294967295L))) & 4294967295L);
                float strokeWidth = drawScope2.E(2);
                s1.e_2.F(drawScope2, lineColor, start, end, strokeWidth, null, 496);
                return unit;
            case 20:
                h5.j_2.e((t0.z_2) obj, "$this$DisposableEffect");
                return new PaletteReset();
            case 21:
                q.s_2 contentScope2 = (q.s_2) obj;
                h5.j_2.e(contentScope2, "$this$AnimatedContent");
                q.q0_2 fadeEnter = q.l0_2.a(r.d_2.o(300, 0, null, 6), 2);
                q.r0_2 fadeExit = q.l0_2.b(r.d_2.o(200, 0, null, 6), 2);
                int ignoredValue2 = q.j_2.b;
                return new q.d0_2(fadeEnter, fadeExit);
            case 22:
                s1.e_2 drawScope3 = (s1.e_2) obj;
                h5.j_2.e(drawScope3, "$this$Canvas");
                // With d() holding (400,100), centerY = 50, startX = 0.22·400 = 88 and endX =
                // 0.72·400 = 288.
                float centerY = Float.intBitsToFloat((int) (drawScope3.d() & 4294967295L)) / 2;
                float radius = drawScope3.E(24);
                float startX = Float.intBitsToFloat((int) (drawScope3.d() >> 32)) * 0.22f;
                float endX = Float.intBitsToFloat((int) (drawScope3.d() >> 32)) * 0.72f;
                long dashColor = q1.y_2.d(4288849321L);
                // The dashed line is inset by radius at both ends so it starts and stops at the
                // edges of the two circles drawn below, centred on startX and endX.
                long lineStart = ((long) Float.floatToRawIntBits(startX + radius) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L);
                long lineEnd = ((long) Float.floatToRawIntBits(endX - radius) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L);
                float dashWidth = drawScope3.E(3);
                float[] intervals = {drawScope3.E(10), drawScope3.E(9)};
                s1.e_2.F(drawScope3, dashColor, lineStart, lineEnd, dashWidth, new q1.j_2(new DashPathEffect(intervals, 0.0f)), 464);
                s1.e_2.u(drawScope3, q1.y_2.d(4290045554L), radius, ((long) Float.floatToRawIntBits(startX) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L), null, 120);
                s1.e_2.u(drawScope3, q1.y_2.d(4289310383L), radius, ((long) Float.floatToRawIntBits(endX) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L), null, 120);
                // Setting the arcs six units beyond the circle's radius leaves a gap between the
                // end circle and its ring of arcs.
                float arcRadius = radius + drawScope3.E(6);
                // Seven short arcs spread evenly around the end circle
                for (int i2 = 0; i2 < 7; i2++) {
                    // Arc k starts at k·360/7 − 105 degrees and sweeps 30, so arc 0 spans −105 to
                    // −75, centred on −90; the bounding square at (endX − arcRadius, centerY −
                    // arcRadius) with side 2·arcRadius keeps every arc centred on the end circle.
                    s1.e_2.r(drawScope3, q1.y_2.d(4291415248L), ((i2 * 360.0f / 7) - 90.0f) - 15.0f, 30.0f, false, ((long) Float.floatToRawIntBits(endX - arcRadius) << 32) | (Float.floatToRawIntBits(centerY - arcRadius) & 4294967295L), ((long) Float.floatToRawIntBits(arcRadius * 2) << 32) | (Float.floatToRawIntBits(arcRadius * 2) & 4294967295L), new s1.h_2(drawScope3.E(3), 0.0f, 1, 0, null, 26), 832);
                }
                // The tip sits just left of the end circle's edge and the base lies 14 units
                // further left, so the triangle points toward the end circle along the dashed
                // line.
                float tipX = (endX - radius) - drawScope3.E(2);
                q1.i_2 headPath = q1.l_2.a();
                headPath.g(tipX, centerY);
                headPath.f(tipX - drawScope3.E(14), centerY - drawScope3.E(8));
                headPath.f(tipX - drawScope3.E(14), centerY + drawScope3.E(8));
                headPath.c();
                s1.e_2.g(drawScope3, headPath, q1.t_2.c, null, 60);
                return unit;
            case 23:
                Settings.graphics.i(((Integer) obj).intValue());
                Settings.saveSettings();
                return unit;
            case 24:
                boolean booleanValue7 = ((Boolean) obj).booleanValue();
                Settings.sound.setValue(Boolean.valueOf(booleanValue7));
                Settings.saveSettings();
                return unit;
            case 25:
                boolean booleanValue8 = ((Boolean) obj).booleanValue();
                Settings.fullScreen.setValue(Boolean.valueOf(booleanValue8));
                Settings.saveSettings();
                return unit;
            case 26:
                s1.e_2 drawScope4 = (s1.e_2) obj;
                h5.j_2.e(drawScope4, "$this$Icon");
                // Cases 26 and 27 differ only in the boolean passed to drawChevron.
                GameScreensKt.drawChevron(drawScope4, q1.t_2.b(0.5f, Palette.PaletteColorG), true);
                return unit;
            case 27:
                s1.e_2 drawScope5 = (s1.e_2) obj;
                h5.j_2.e(drawScope5, "$this$Icon");
                GameScreensKt.drawChevron(drawScope5, q1.t_2.b(0.5f, Palette.PaletteColorG), false);
                return unit;
            case 28:
                h5.j_2.e((c0.t_2) obj, "$this$item");
                return new c0.b_2(j5.a_2.c(c0.t_2.b));
            default:
                // Every action code outside 0–28 lands here, so a mistyped code wraps its argument
                // as a Map instead of failing.
                return new g1.e_2((Map) obj);
        }
    }
}
