package j5;

import android.graphics.Paint;
import android.view.View;

import java.io.Closeable;
import java.util.Map;

import app.draw.Paint2;
import json.JsonArray;
import json.JsonException;
import json.JsonObject;
import kotlin.internal.ProgressionUtilKt;
import kotlin.io.CloseableKt;
import kotlin.math.MathKt;

/**
 * A static holder that the optimiser merged from several sources. This part holds the game's JSON
 * helpers that json/* and LevelCatalog call, the platform paint of the map drawing paints, Compose
 * UI and foundation members, and Kotlin standard library members, each handing on to the library
 * (or its stand-in).
 */
public final class a_2 {

    /** Compose UI's onVirtualViewTranslationResponses: hands the responses to the manager. */
    public static void t(l1.d_2 manager, android.util.LongSparseArray responses) {
        manager.a(responses);
    }

    /** Compose UI's sp(int): a TextUnit (g3.o_2) of value sp. */
    public static long D(int value) {
        return g3.o_2.sp(value);
    }

    /** kotlin.internal getProgressionLastElement(start, end, step). */
    public static int C(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    /** kotlin.math roundToInt(float). */
    public static int M(float value) {
        return MathKt.roundToInt(value);
    }

    /** kotlin.random Random(seed). */
    public static k5.e_2 g(int seed) {
        return new k5.e_2(seed);
    }

    /** kotlin.random Random(seed). */
    public static k5.e_2 g(long seed) {
        return new k5.e_2(seed);
    }

    /** kotlin.io closeFinally(closeable, cause), the end of a use block. */
    public static void p(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** kotlin addSuppressed(exception, suppressed). */
    public static void S(Throwable exception, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(exception, suppressed);
    }

    /**
     * Normalises a value before it is stored: a Map becomes a JsonObject and a collection a
     * JsonArray; every other value is kept as it is.
     */
    public static Object i(Object object) {
        if (object instanceof Map) {
            JsonObject jsonObject = new JsonObject();
            for (Map.Entry entry : ((Map<?, ?>) object).entrySet()) {
                jsonObject.put(entry.getValue(), String.valueOf(entry.getKey()));
            }
            return jsonObject;
        }
        if (object instanceof Iterable) {
            JsonArray jsonArray = new JsonArray();
            for (Object element : (Iterable) object) {
                jsonArray.put(element);
            }
            return jsonArray;
        }
        return object;
    }

    /**
     * The value as a Boolean; throws JsonException naming the key when it is not one.
     */
    public static Boolean j(Object object, String name) {
        if (object instanceof Boolean) {
            return (Boolean) object;
        }
        throw new JsonException(name.concat(" is not a boolean"));
    }

    /**
     * The value as a Number; throws JsonException naming the key when it is not one.
     */
    public static Number k(Object object, String name) {
        if (object instanceof Number) {
            return (Number) object;
        }
        throw new JsonException(name.concat(" is not a number"));
    }

    /**
     * Writes the string quoted, with JSON escapes for quotes, backslashes and control characters.
     */
    public static void K(String string, StringBuilder builder) {
        builder.append('"');
        for (int index = 0; index < string.length(); index++) {
            char c = string.charAt(index);
            switch (c) {
                case '"': builder.append("\\\""); break;
                case '\\': builder.append("\\\\"); break;
                case '\n': builder.append("\\n"); break;
                case '\r': builder.append("\\r"); break;
                case '\t': builder.append("\\t"); break;
                case '\b': builder.append("\\b"); break;
                case '\f': builder.append("\\f"); break;
                default:
                    if (c < ' ') {
                        builder.append(String.format("\\u%04x", (int) c));
                    } else {
                        builder.append(c);
                    }
            }
        }
        builder.append('"');
    }

    /**
     * Writes any stored value: null, strings, objects, arrays, and numbers and booleans as their
     * text.
     */
    public static void l(Object value, StringBuilder builder) {
        if (value == null) {
            builder.append("null");
        } else if (value instanceof String) {
            K((String) value, builder);
        } else if (value instanceof JsonObject) {
            ((JsonObject) value).appendTo(builder);
        } else if (value instanceof JsonArray) {
            ((JsonArray) value).appendTo(builder);
        } else {
            builder.append(value);
        }
    }

    /**
     * The platform paint of a map drawing paint, with its settings applied.
     */
    public static Paint F(Paint2 paint) {
        return paint.toNativePaint();
    }

    /**
     * AndroidX savedstate's ViewTreeSavedStateRegistryOwner.get(view), merged in here: the owner
     * tagged on the view or on the nearest parent that has one.
     */
    public static Object x(View view) {
        Object current = view;
        while (current instanceof View) {
            Object owner = ((View) current).getTag(ai.prisania.opacha.R.id.view_tree_saved_state_registry_owner);
            if (owner != null) {
                return owner;
            }
            current = ((View) current).getParent();
        }
        return null;
    }

    /** Compose foundation's GridItemSpan(currentLineSpan), packed. */
    public static long c(int currentLineSpan) {
        return currentLineSpan;
    }

    /**
     * LazyGrid(modifier, state, slots, contentPadding, flingBehavior, reverseLayout,
     * overscrollEffect, verticalArrangement, horizontalArrangement, content): the grid's columns
     * (GridCells.Fixed) laid out by the stand-in's lazy grid.
     */
    public static void d(j1.p_2 modifier, app.ui2.Point2 state, app.ui2.MapState slots, z.p0_2 contentPadding,
            v.j0_2 flingBehavior, boolean reverseLayout, t.h_2 overscrollEffect, z.h_2 verticalArrangement,
            z.f_2 horizontalArrangement, kotlin.jvm.functions.Function1 content, t0.f0_2 composer, int changed, int mask) {
        c0.LazyLayouts.grid(new c0.a_2().count, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, content,
                composer);
    }
}
