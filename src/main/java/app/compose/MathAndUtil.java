/*
 * Stateless static helpers shared across the app: float arithmetic shortcuts, single steps of a
 * running hash, string concatenation, resource release, and thin wrappers that add timeline steps
 * or apply composer slots and buffers. No method keeps state between calls. Several simply run a
 * fixed sequence of calls, so the order inside them is the contract callers get.
 */
package app.compose;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import campaign.LocalizedText;
import campaign.MultiRule;
import campaign.NearestNodeFinder;
import campaign.RemoveItemAction;
import campaign.Rule;
import campaign.TimeElapsedCondition;
import campaign.TimelineBuilder;

import app.graphics.Speaker;

import json.JsonException;

import app.input.KeyEventUtils;

import nodes.Buffer;
import nodes.SlotKey;

import kotlin.random.Random;

import runtime.ComposeNodes;

import validation.Validator;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class MathAndUtil {
    public static float mapRange(float f, float f2, float f3, float f4) {
        // Shifts f by -f2, scales by f3, then adds f4; for example mapRange(5, 1, 2, 10) = 4 * 2 +
        // 10 = 18.
        return ((f - f2) * f3) + f4;
    }

    public static float scaleOffset(Random randomSource, float f, float f2) {
        // nextFloat lies in [0, 1), so for positive f the result lies in [f2, f2 + f); with f = 4
        // and f2 = 1 that is [1, 5).
        return (randomSource.nextFloat() * f) + f2;
    }

    /**
     * The mix helpers are each one step of a running hash: the value's own hash is added to the
     * running hash, then the sum is multiplied by the factor; for floats that hash is the float's
     * bit pattern.
     */
    public static int mixFloat(float f, int i, int i2) {
        return (Float.hashCode(f) + i) * i2;
    }

    public static int mixInt(int i, int i2, int i3) {
        // For example, mixInt(3, 7, 31) gives (3 + 7) * 31 = 310.
        return (Integer.hashCode(i) + i2) * i3;
    }

    public static int hashLong(int i, int i2, long j) {
        // Long.hashCode folds the high and low 32 bits together with XOR, so small non-negative
        // longs hash to themselves, for example 5L gives 5.
        return (Long.hashCode(j) + i) * i2;
    }

    public static int mixBoolean(int i, int i2, boolean z) {
        // Boolean.hashCode is 1231 for true and 1237 for false, so mixBoolean(0, 31, true) = 1231
        // * 31 = 38161.
        return (Boolean.hashCode(z) + i) * i2;
    }

    /**
     * Appends rule to the caller's list as a side effect, then returns a new TimeElapsedCondition
     * built from f; the returned condition is not added to the list.
     */
    public static TimeElapsedCondition addAndWrap(ArrayList arrayList, Rule rule, float f) {
        arrayList.add(rule);
        return new TimeElapsedCondition(f);
    }

    /**
     * Runs Validator.validate on the string first, so any exception it throws escapes before the
     * JsonException is built; the exception is returned rather than thrown, always with argument
     * 0.
     */
    public static JsonException parseName(String str) {
        Validator.validate(str);
        return new JsonException(0);
    }

    /**
     * These three build prefix, int, and optional suffix or second int through a fresh
     * StringBuilder, for example appendIntStringInt("x", 1, "/", 2) gives "x1/2".
     */
    public static String appendInt(String str, int i) {
        return new StringBuilder(str).append(i).toString();
    }

    public static String appendIntString(String str, int i, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    public static String appendIntStringInt(String str, int i, String str2, int i2) {
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    /**
     * Appends to the caller's builder, so the added characters stay in it after the returned
     * string is taken.
     */
    public static String appendFloatChar(StringBuilder builder, float f, char c) {
        builder.append(f);
        builder.append(c);
        return builder.toString();
    }

    public static String appendIntChar(StringBuilder builder, int i, char c) {
        builder.append(i);
        builder.append(c);
        return builder.toString();
    }

    /**
     * Returns the builder itself so the caller can keep appending.
     */
    public static StringBuilder buildSegment(String str, int i, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }

    /**
     * Passes each of the five ints to KeyEventUtils.keyCodeToLong and discards the results, so
     * only that call's side effects or exceptions matter.
     */
    public static void checkValues(int i, int i2, int i3, int i4, int i5) {
        KeyEventUtils.keyCodeToLong(i);
        KeyEventUtils.keyCodeToLong(i2);
        KeyEventUtils.keyCodeToLong(i3);
        KeyEventUtils.keyCodeToLong(i4);
        KeyEventUtils.keyCodeToLong(i5);
    }

    /**
     * Applies the slot to the first composer with i before applying the buffer to the second
     * composer.
     */
    public static void configureBoth(int i, t0.f0_2 composer, SlotKey slotKey, t0.f0_2 composer2, Buffer buffer) {
        ComposeNodes.applySlot(slotKey, i, composer);
        ComposeNodes.applyBuffer(composer2, buffer);
    }

    /**
     * Releases a resource by its kind: an AutoCloseable is closed directly, an ExecutorService
     * other than the common pool is shut down and awaited, a TypedArray is recycled, a
     * MediaMetadataRetriever or MediaDrm is released, and anything else throws
     * IllegalArgumentException.
     */
    public static void closeResource(AutoCloseable autoCloseable) throws Exception {
        if (autoCloseable instanceof AutoCloseable) {
            autoCloseable.close();
            return;
        }
        int i = 0;
        if (autoCloseable instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService)autoCloseable;
            if (executorService != ForkJoinPool.commonPool()) {
                boolean isTerminated = executorService.isTerminated();
                if (!isTerminated) {
                    executorService.shutdown();
                    // Waits in one-day slices until termination is reported.
                    while (!isTerminated) {
                        try {
                            isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        }
                        catch (java.lang.InterruptedException ex) {
                            // Force shutdown once, and restore the interrupt flag after waiting
                            if (i == 0) {
                                executorService.shutdownNow();
                                i = 1;
                            }
                        }
                    }
                    // Setting the interrupt flag again after the loop lets callers still see an
                    // interrupt that the wait absorbed.
                    if (i != 0) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            return;
        }
        if (autoCloseable instanceof TypedArray) {
            ((TypedArray)autoCloseable).recycle();
            return;
        }
        if (autoCloseable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever)autoCloseable).release();
            return;
        }
        if (autoCloseable instanceof MediaDrm) {
            ((MediaDrm)autoCloseable).release();
        }
        else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Succeeds only for null; any other value throws ClassCastException.
     */
    public static void requireNull(Object o) {
        if (o != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Each enqueue helper wraps its two strings, in order, in a LocalizedText and adds one step to
     * the timeline builder; this one uses addTownStep with the index and speaker, the other three
     * use addResolvedStop with their object.
     */
    public static void enqueueWithIndex(String s, String s2, TimelineBuilder timelineBuilder, int i, Speaker speaker) {
        timelineBuilder.addTownStep(i, speaker, new LocalizedText(s, s2));
    }

    public static void enqueueDescriptor(String s, String s2, TimelineBuilder timelineBuilder, RemoveItemAction removeItemAction) {
        timelineBuilder.addResolvedStop(removeItemAction, new LocalizedText(s, s2));
    }

    public static void enqueueHandler(String s, String s2, TimelineBuilder timelineBuilder, NearestNodeFinder nearestNodeFinder) {
        timelineBuilder.addResolvedStop(nearestNodeFinder, new LocalizedText(s, s2));
    }

    public static void enqueueJob(String s, String s2, TimelineBuilder timelineBuilder, MultiRule multiRule) {
        timelineBuilder.addResolvedStop(multiRule, new LocalizedText(s, s2));
    }

    public static float scaleAndOffset(float f, float f2, float f3, float f4) {
        // Multiplies, adds, then scales the sum, for example scaleAndOffset(2, 3, 1, 2) = (6 + 1)
        // * 2 = 14.
        return ((f * f2) + f3) * f4;
    }

    public static float multiplyAdd(float f, float f2, float f3, float f4) {
        // Multiplies three factors before adding f4, for example multiplyAdd(2, 3, 4, 1) = 24 + 1
        // = 25.
        return (f * f2 * f3) + f4;
    }

    /**
     * Writes a layout node's composite key hash with setter, then runs the node's update block, as
     * every inlined layout does between its locals and its modifier.
     */
    public static void setKeyHash(int hash, t0.f0_2 composer, j2.e_2 setter, t0.f0_2 applyComposer, j2.d_2 apply) {
        t0.q_2.C(setter, Integer.valueOf(hash), composer);
        t0.q_2.y(applyComposer, apply);
    }
}
