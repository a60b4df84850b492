package androidx.lifecycle;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Random;
import java.util.Set;

/**
 * A class that the optimiser merged from several sources under a lifecycle name; kind says which
 * one an object is, and e holds its payload. Kind 1 is the game's preferences wrapper, whose e is
 * the SharedPreferences of the settings. Kind 4 is the seeded noise of the map's land: made from
 * a seed, its e is the noise itself, whose e is the permutation table drawn from the seed. Kind 6
 * is the emoji status of Compose text (text.SharedLifecycle), whose e is the emoji font's load
 * state.
 */
public final class a0_2 {

    public final int kind;
    public Object e;

    public a0_2(int kind, Object e) {
        this.kind = kind;
        this.e = kind == 4 && e instanceof Number ? new a0_2(4, permutation(((Number) e).longValue())) : e;
    }

    private static int[] permutation(long seed) {
        Random random = new Random(seed);
        int[] table = new int[512];
        for (int i = 0; i < 256; i++) {
            table[i] = i;
        }
        for (int i = 255; i > 0; i--) {
            int other = random.nextInt(i + 1);
            int swap = table[i];
            table[i] = table[other];
            table[other] = swap;
        }
        System.arraycopy(table, 0, table, 256, 256);
        return table;
    }

    /** Kind 1: the string set stored under key, or an empty set when there is none. */
    public final Set<String> t(String key) {
        return ((SharedPreferences) e).getStringSet(key, Collections.emptySet());
    }

    /**
     * Kind 6: the emoji font's load state (getFontLoadState); emoji2 is not in this build, so its
     * font is never loaded.
     */
    public final text.StyleSpec s() {
        return text.TextDrawing.emptyStyle;
    }

    /**
     * Kind 4: smooth gradient noise at (x, y), between about -1 and 1, with about one feature per
     * unit; the same seed gives the same value at the same point.
     */
    public final float q(float x, float y) {
        int[] table = (int[]) e;
        int cellX = (int) Math.floor(x);
        int cellY = (int) Math.floor(y);
        float fx = x - cellX;
        float fy = y - cellY;
        int ix = cellX & 255;
        int iy = cellY & 255;
        // Quintic fade, so the noise is smooth across cell edges.
        float u = fx * fx * fx * (fx * (fx * 6.0f - 15.0f) + 10.0f);
        float v = fy * fy * fy * (fy * (fy * 6.0f - 15.0f) + 10.0f);
        float bottom = lerp(u, gradient(table[table[ix] + iy], fx, fy), gradient(table[table[ix + 1] + iy], fx - 1.0f, fy));
        float top = lerp(u, gradient(table[table[ix] + iy + 1], fx, fy - 1.0f), gradient(table[table[ix + 1] + iy + 1], fx - 1.0f, fy - 1.0f));
        return lerp(v, bottom, top);
    }

    private static float lerp(float t, float from, float to) {
        return from + t * (to - from);
    }

    /** The dot product of (x, y) with one of eight directions picked by hash. */
    private static float gradient(int hash, float x, float y) {
        switch (hash & 7) {
            case 0: return x + y;
            case 1: return x - y;
            case 2: return -x + y;
            case 3: return -x - y;
            case 4: return x;
            case 5: return -x;
            case 6: return y;
            default: return -y;
        }
    }
}
