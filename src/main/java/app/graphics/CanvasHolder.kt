/*
 * Bundles several unrelated jobs into one two-slot holder, where the integer kind picks what
 * primary and secondary hold and each constructor sets the tag and fills the slots for one job.
 * Every method casts the slots to the types its job expects, so a method called on a holder built
 * for a different kind fails with ClassCastException. The drawing helpers forward to an Android
 * Canvas in primary. The registry methods read and write saved-state Bundles through the k4.a_2 in
 * primary, locking on its c field whenever they touch the provider map in d. The text methods step
 * through boundaries from a w2.f_2 in secondary, the interface overrides delegate to the slots,
 * and flushNodes with propagateNodeChain drains a node queue and walks the node tree.
 */
package app.graphics

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.WindowInsetsAnimation
import app.draw.Paint2
import app.draw.Path2
import app.draw.Picture2
import app.draw.RectF2
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.Objects
import java.util.regex.Matcher

// Holds two values whose meaning depends on [kind].
class CanvasHolder(
    @JvmField var kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?
) : a4.t_2, g1.k_2, t0.e_2, u5.d_2, w2.e_2, x0.k0_2 {

    /**
     * Only kind 10 fills secondary, with a nested holder of kind 9 that wraps the same registry,
     * so both holders share one registry object; every other kind leaves secondary null.
     */
    constructor(
        registry: k4.a_2,
        kind: Int
    ) : this(kind = kind, primary = registry, secondary = if (kind == 10) CanvasHolder(registry, 9) else null)

    /**
     * Always kind 11. The measure policy is stored through t0.q_2.v, and getState reads it back by
     * casting secondary to t0.e1_2 and taking its value.
     */
    constructor(
        node: j2.g0_2,
        measurePolicy: h2.n0_2
    ) : this(kind = 11, primary = node, secondary = t0.q_2.v(measurePolicy))

    constructor(
        content: e0.c_2,
        source: d3.a_2,
        ignored: e0.b0_2
    ) : this(kind = 27, primary = content, secondary = source)

    /**
     * Kind 21 pairs the callback with a d1.a_2 that starts at 0. cancel moves it from 0 to 1 with
     * compareAndSet and calls the callback only when that succeeds, so repeated cancels invoke it
     * at most once.
     */
    constructor(
        onCancel: b0.l_2
    ) : this(kind = 21, primary = onCancel, secondary = d1.a_2(0))

    /**
     * Builds the slots from the kind alone. Kinds without a branch fall to else and get two
     * ArrayLists, which is the layout addPoint expects. Kind 15 leaves both slots null.
     */
    constructor(kind: Int) : this(kind = kind, primary = null, secondary = null) {
        when (kind) {
            4 -> {
                val converter = r.d_2.j
                val initial = 0.0f
                // The initial r.k_2 for kind 4 starts at 0f, with the converter's mapping of 0f,
                // Long.MIN_VALUE in both time fields and false.
                secondary = r.k_2(
                    converter,
                    initial,
                    (converter.primary as g5.c_2).g(initial) as r.p_2,
                    Long.MIN_VALUE,
                    Long.MIN_VALUE,
                    false
                )
            }
            // Kind 13 gets a node queue with room for 16, which flushNodes drains later.
            13 -> primary = u0.b_2(arrayOfNulls<j2.g0_2>(16))
            14 -> {
                // Kind 14 pairs a reference array of capacity 16 with a ReferenceQueue in
                // secondary.
                primary = u0.b_2(arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any>()
            }
            15 -> {
            }
            18 -> primary = t0.q_2.v(false)
            20 -> {
                primary = o.j0_2<Any?, Any?>()
                secondary = o.j0_2<Any?, Any?>()
            }
            25 -> {
                primary = e2.d_2(0)
                secondary = e2.d_2(0)
            }
            else -> {
                primary = ArrayList<Any?>()
                secondary = ArrayList<Any?>()
            }
        }
    }

    constructor(
        canvas: Canvas
    ) : this(kind = 6, primary = canvas, secondary = RectF())

    constructor(
        state: d0.e0_2
    ) : this(kind = 3, primary = state, secondary = o.b0_2())

    /**
     * Runs the kind 18 setup first, so primary keeps v(false) and only secondary takes the wrapped
     * value.
     */
    constructor(value: Any?) : this(18) {
        secondary = t0.q_2.v(value)
        t0.q_2.v(value)
    }

    /**
     * Kind 26 keeps the converted lower bound in primary and the upper bound in secondary, which
     * is the order toString prints them in.
     */
    constructor(
        bounds: WindowInsetsAnimation.Bounds
    ) : this(kind = 26, primary = q3.b_2.c(bounds.lowerBound), secondary = q3.b_2.c(bounds.upperBound))

    /**
     * Both corner radii are fixed at 12f. drawRoundRectRect takes the radii as parameters instead.
     */
    fun drawRoundRectDefault(left: Float, top: Float, right: Float, bottom: Float, paint: Paint2) {
        val e: Canvas = primary as Canvas
        e.drawRoundRect(left, top, right, bottom, 12f, 12f, paint.toNativePaint())
    }

    fun drawRoundRectRect(
        rect: RectF2,
        radiusX: Float,
        radiusY: Float,
        paint: Paint2
    ) {
        val e: Canvas = primary as Canvas
        e.drawRoundRect(rect.left, rect.top, rect.right, rect.bottom, radiusX, radiusY, paint.toNativePaint())
    }

    fun drawTextAt(text: String, x: Float, y: Float, paint: Paint2) {
        val e: Canvas = primary as Canvas
        e.drawText(text, x, y, paint.toNativePaint())
    }

    fun getState(): h2.n0_2 = (secondary as t0.e1_2<*>).value as h2.n0_2

    /**
     * Builds the range from the last match's start and end. Matcher.start throws
     * IllegalStateException if no match has been attempted or the last attempt failed.
     */
    fun getMatchRange(): m5.d_2 {
        val matcher: Matcher = primary as Matcher
        return m1.f_2.a0(matcher.start(), matcher.end())
    }

    /**
     * Scans every entry under lock.c and returns the first one whose key equals the argument and
     * whose provider is non-null. A null key matches only an entry whose key is null. The method
     * returns null when nothing matches.
     */
    fun getProviderByKey(key: String?): i4.d_2? {
        val lock: k4.a_2 = primary as k4.a_2
        synchronized(lock.c) {
            for (entry in lock.d.entries) {
                val entryKey = entry.key as String?
                val provider = entry.value as i4.d_2?
                if (entryKey == key && provider != null) {
                    return provider
                }
            }
            return null
        }
    }

    /**
     * A b of 0 selects the typeface path, and any other value is handed to a4.j_2 as the failure
     * reason. Both outcomes run through the executor in secondary, not directly on the calling
     * thread.
     */
    fun onTypefaceResult(result: t3.g_2) {
        val executor: t3.l_2 = secondary as t3.l_2
        val callback: a4.d_2 = primary as a4.d_2
        val reason: Int = result.b
        if (reason == 0) {
            val typeface: Typeface = result.a
            executor.execute(t3.a_2(0, callback, typeface))
            return
        }
        executor.execute(a4.j_2(callback, reason))
    }

    /**
     * Steps run in a fixed order. If lock.e is false, lock.a() runs first, and only then is the
     * owner's state checked. The call throws when the owner is STARTED or later, and on a second
     * call because lock.g is already true. lock.f receives the nested bundle, or null if the key
     * is absent.
     */
    fun performRestore(savedState: Bundle?) {
        val lock: k4.a_2 = primary as k4.a_2
        val owner: androidx.lifecycle.LifecycleOwner = lock.a
        if (!lock.e) {
            lock.a()
        }
        if (owner.lifecycle.currentState.compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0) {
            throw IllegalStateException("performRestore cannot be called when owner is " + owner.lifecycle.currentState)
        }
        if (lock.g) {
            throw IllegalStateException("SavedStateRegistry was already restored.")
        }
        lock.f = if (savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
            a.a_2.z("androidx.lifecycle.BundlableSavedStateRegistry.key", savedState)
        } else {
            null
        }
        lock.g = true
    }

    /**
     * Starts from any restored state still held in lock.f, then overwrites it key by key with each
     * provider's current bundle, because putBundle replaces existing keys. The output is written
     * only when something was collected. outBundle must be non-null in that case, or the non-null
     * assertion throws.
     */
    fun saveRegistryState(outBundle: Bundle?) {
        val lock: k4.a_2 = primary as k4.a_2
        val raw: Bundle = m4.a_2.m()
        val restored: Bundle? = lock.f
        if (restored != null) {
            raw.putAll(restored)
        }
        synchronized(lock.c) {
            for (entry in lock.d.entries) {
                val key = entry.key as String
                val state: Bundle = (entry.value as i4.d_2).a()
                raw.putBundle(key, state)
            }
        }
        if (!raw.isEmpty) {
            outBundle!!.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", raw)
        }
    }

    /**
     * The containment check and the put share one lock.c section, so two callers cannot both
     * register the same key.
     */
    fun registerSavedStateProvider(key: String?, provider: i4.d_2) {
        val lock: k4.a_2 = primary as k4.a_2
        synchronized(lock.c) {
            if (lock.d.containsKey(key)) {
                throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
            }
            lock.d.put(key, provider)
        }
    }

    fun restoreCanvas() {
        val e: Canvas = primary as Canvas
        e.restore()
    }

    fun rotateCanvas(degrees: Float, px: Float, py: Float) {
        val e: Canvas = primary as Canvas
        e.rotate(degrees, px, py)
    }

    /**
     * Requires lock.h to be true. The first call creates an i4.a_2 holding this holder, and later
     * calls reuse that same object from secondary. The default-constructor check runs before the
     * class name is added to provider.a.
     */
    fun runOnNextRecreation() {
        if (!(primary as k4.a_2).h) {
            throw IllegalStateException("Can not perform this action after onSaveInstanceState")
        }
        val recreator = secondary as i4.a_2?
        secondary = recreator ?: i4.a_2(this)
        try {
            androidx.lifecycle.k_2::class.java.getDeclaredConstructor()
        } catch (exception: NoSuchMethodException) {
            throw IllegalArgumentException(
                "Class " + androidx.lifecycle.k_2::class.java.simpleName +
                    " must have default constructor in order to be automatically recreated",
                exception
            )
        }
        val provider = secondary as i4.a_2?
        if (provider != null) {
            val name = androidx.lifecycle.k_2::class.java.name
            provider.a.add(name)
        }
    }

    fun saveCanvas() {
        val e: Canvas = primary as Canvas
        e.save()
    }

    fun scaleCanvas(sx: Float, sy: Float) {
        val e: Canvas = primary as Canvas
        e.scale(sx, sy)
    }

    /**
     * Cancels the running job, if any, and replaces the state with a fresh r.k_2 at 0f. Its
     * constructor form differs from the one kind 4 uses.
     */
    fun resetAnimation() {
        val job = primary as r5.g1_2?
        job?.a(null)
        secondary = r.k_2(
            r.d_2.j,
            0f,
            null,
            60
        )
    }

    fun translateCanvas(dx: Float, dy: Float) {
        val e: Canvas = primary as Canvas
        e.translate(dx, dy)
    }

    /**
     * Offsets at or below the density-converted threshold are ignored. The current value is read
     * while the snapshot from h1.v_2.h is in place. If state.i is set, the new target is current
     * minus offset, so a current of 10 and an offset of 4 give 6; otherwise the state restarts
     * from -4.
     */
    fun animateBy(offset: Float, density: g3.c_2, scope: kotlinx.coroutines.CoroutineScope) {
        if (offset <= density.E(d0.w0_2.a)) {
            return
        }
        val snapshot: h1.g_2? = h1.v_2.e()
        val observer: ((Any?) -> Any?)? = snapshot?.e()
        val previous: h1.g_2? = h1.v_2.h(snapshot)
        try {
            val current: Float = ((secondary as r.k_2).e.value as Number).toFloat()
            val job = primary as r5.g1_2?
            job?.a(null)
            val state = secondary as r.k_2
            secondary = if (state.i) {
                r.d_2.i(state, current - offset, 0.0f, 30)
            } else {
                r.k_2(r.d_2.j, -offset, null, 60)
            }
            // Keeping the new job in primary lets the next animateBy or resetAnimation cancel it
            // before starting another.
            primary = r5.v_2.p(scope, null, b0.x_2(this, null, 2), 3)
        } finally {
            // Runs in finally, so the previous snapshot is restored even when a cast or launch in
            // the try block throws.
            h1.v_2.k(snapshot, previous, observer)
        }
    }

    fun checkMultiValue(key: t0.q0_2) {
        val entry = (secondary as o.j0_2<*, *>).g(key)
        if (entry != null) {
            if (entry !is o.f0_2<*>) {
                throw ClassCastException()
            }
            val values = entry.a
            if (entry.b_3 > 0) {
                Objects.requireNonNull(
                    values[0],
                    "null cannot be cast to non-null type V of androidx.compose.runtime.collection.MultiValueMap"
                )
                throw ClassCastException()
            }
        }
    }

    override fun a(): Any? = primary as a4.g0_2?

    override fun b(scope: g1.b_2, value: Any?): Any? = (primary as g5.e_2).e(scope, value)

    /**
     * When table.v is negative, the list from primary is returned unchanged. Otherwise an element
     * built from the table at that index is combined with the list.
     */
    override fun c(key: Int?): List<*> {
        val list = (primary as x0.k0_2).c(null)
        val table = secondary as w0.k_2
        val index = table.v
        if (index < 0) {
            return list
        }
        return s4.l_2.y0(a.a_2.o(table, key, index, table.E(table.b, index)), list)
    }

    override fun cancel() {
        if ((secondary as d1.a_2).compareAndSet(0, 1)) {
            (primary as b0.l_2).a()
        }
    }

    override suspend fun d(collector: u5.e_2) {
        val ref = h5.o_2()
        (primary as v5.h_2).d(q.v_2(ref, collector, secondary as t0.r1_2<Any?>, 1))
    }

    /**
     * Repeatedly moves back with j until the character at the returned index is not whitespace.
     * For example, if j returns 2 and text[2] is a space, the search continues from 2. The method
     * returns -1 once j does.
     */
    override fun e(i: Int): Int {
        var rangeStart = i
        do {
            rangeStart = (secondary as w2.f_2).j(rangeStart)
            if (rangeStart == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[rangeStart]))
        return rangeStart
    }

    /**
     * Moves forward with i but tests the character before the result, so the returned value is an
     * exclusive end that follows non-whitespace.
     */
    override fun f(i: Int): Int {
        var rangeEnd = i
        do {
            rangeEnd = (secondary as w2.f_2).i(rangeEnd)
            if (rangeEnd == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[rangeEnd - 1]))
        return rangeEnd
    }

    override fun g(value: Any?): Any? = (secondary as g5.c_2).g(value)

    /**
     * Returns at once when bit 4 of rasterizer.c is set. The Spannable is made only once, reusing
     * the sequence if it is already Spannable, and 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    override fun h(sequence: CharSequence, start: Int, end: Int, rasterizer: a4.d0_2): Boolean {
        if ((rasterizer.c and 4) > 0) {
            return true
        }
        if (primary as a4.g0_2? == null) {
            val spannable: Spannable = if (sequence is Spannable) sequence else SpannableString(sequence)
            primary = a4.g0_2(spannable)
        }
        val span = a4.e0_2(rasterizer)
        (primary as a4.g0_2).setSpan(span, start, end, 33)
        return true
    }

    override fun i(): Boolean = (primary as x0.k0_2).i()

    /**
     * Also returns -1 when the boundary reaches text.length, since no character exists there to
     * test.
     */
    override fun j(i: Int): Int {
        var nextWordBoundary = i
        val text = primary as CharSequence
        do {
            nextWordBoundary = (secondary as w2.f_2).i(nextWordBoundary)
            if (nextWordBoundary == -1 || nextWordBoundary == text.length) {
                return -1
            }
        } while (Character.isWhitespace(text[nextWordBoundary]))
        return nextWordBoundary
    }

    /**
     * Also returns -1 at 0, because no character precedes that index.
     */
    override fun k(i: Int): Int {
        var precedingWordBoundary = i
        do {
            precedingWordBoundary = (secondary as w2.f_2).j(precedingWordBoundary)
            if (precedingWordBoundary == -1 || precedingWordBoundary == 0) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[precedingWordBoundary - 1]))
        return precedingWordBoundary
    }

    /**
     * The two lists are kept parallel, so a point and its weight always share the same index.
     */
    fun addPoint(x: Float, y: Float, weight: Int) {
        (primary as MutableList<Any?>).add(floatArrayOf(x, y))
        (secondary as MutableList<Any?>).add(weight)
    }

    fun clipPathCanvas(path: Path2) {
        (primary as Canvas).clipPath(path)
    }

    /**
     * Only valid after performRestore has set lock.g. Each key can be consumed once because it is
     * removed afterwards, and a second call returns null. When the restored bundle empties, lock.f
     * is cleared so saveRegistryState has nothing left to merge.
     */
    fun consumeRestoredState(key: String): Bundle? {
        val lock: k4.a_2 = primary as k4.a_2
        if (!lock.g) {
            throw IllegalStateException(
                (
                    "You can 'consumeRestoredStateForKey' only after the corresponding component has moved" +
                        " to the 'CREATED' state"
                    )
            )
        }
        val restored: Bundle = lock.f ?: return null
        val result: Bundle? = if (restored.containsKey(key)) a.a_2.z(key, restored) else null
        restored.remove(key)
        if (restored.isEmpty) {
            lock.f = null
        }
        return result
    }

    /**
     * Copies the queue into a cached array that is at least 16 long and grows to the queue size.
     * secondary is nulled while the loop runs, so a nested call allocates its own array instead of
     * sharing this one. Nodes are visited from last to first, and only those with R set are
     * propagated.
     */
    fun flushNodes() {
        val nodes = primary as u0.b_2<*>
        nodes.n(j2.n1_2.b)
        val size: Int = nodes.f
        var cache: Array<j2.g0_2?>? = secondary as Array<j2.g0_2?>?
        if (cache == null || cache.size < size) {
            cache = arrayOfNulls<j2.g0_2>(Math.max(16, size))
        }
        secondary = null
        for (index in 0 until size) {
            cache[index] = nodes.d[index] as j2.g0_2?
        }
        nodes.g()
        var index: Int = size - 1
        while (-1 < index) {
            val node: j2.g0_2 = cache[index]!!
            if (node.R) {
                propagateNodeChain(node)
            }
            // Clearing each slot means the cached array holds no node references once the pass
            // ends.
            cache[index] = null
            index -= 1
        }
        secondary = cache
    }

    /**
     * Reuses the RectF in secondary so no rectangle is allocated per call. useCenter is false, so
     * only the arc is drawn, not a wedge.
     */
    fun drawArcOval(
        oval: RectF2,
        startAngle: Float,
        sweepAngle: Float,
        paint: Paint2
    ) {
        val canvas: Canvas = primary as Canvas
        val bounds: RectF = secondary as RectF
        bounds.set(oval.left, oval.top, oval.right, oval.bottom)
        canvas.drawArc(bounds, startAngle, sweepAngle, false, paint.toNativePaint())
    }

    /**
     * A null source rectangle draws the whole bitmap scaled into dst. A null paint is passed
     * straight through.
     */
    fun drawBitmapRect(bitmap: androidx.lifecycle.a0_2, dst: RectF2, paint: Paint2?) {
        val canvas: Canvas = primary as Canvas
        val source: Bitmap = bitmap.e as Bitmap
        val bounds: RectF = secondary as RectF
        bounds.set(dst.left, dst.top, dst.right, dst.bottom)
        canvas.drawBitmap(source, null, bounds, if (paint != null) paint.toNativePaint() else null)
    }

    fun drawCircleAt(cx: Float, cy: Float, radius: Float, paint: Paint2) {
        val e: Canvas = primary as Canvas
        e.drawCircle(cx, cy, radius, paint.toNativePaint())
    }

    fun drawLineSegment(x1: Float, y1: Float, x2: Float, y2: Float, paint: Paint2) {
        val e: Canvas = primary as Canvas
        e.drawLine(x1, y1, x2, y2, paint.toNativePaint())
    }

    /**
     * Only kinds 17 and 26 get a custom form; every other kind uses the default toString.
     */
    override fun toString(): String = when (kind) {
        17 -> {
            "AnimationResult(endReason=" +
                (secondary as r.h_2) +
                ", endState=" +
                (primary as r.k_2) +
                ')'
        }
        26 -> {
            "Bounds{lower=" + (primary as q3.b_2) + " upper=" + (secondary as q3.b_2) + '}'
        }
        else -> super.toString()
    }

    fun drawOvalRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint2) {
        val e: Canvas = primary as Canvas
        e.drawOval(left, top, right, bottom, paint.toNativePaint())
    }

    fun drawOvalInRect(oval: RectF2, paint: Paint2) {
        val e: Canvas = primary as Canvas
        e.drawOval(oval.left, oval.top, oval.right, oval.bottom, paint.toNativePaint())
    }

    fun drawPathWithPaint(path: Path2, paint: Paint2) {
        val e: Canvas = primary as Canvas
        e.drawPath(path, paint.toNativePaint())
    }

    fun drawPictureCanvas(picture: Picture2) {
        val e: Canvas = primary as Canvas
        e.drawPicture(picture)
    }

    fun drawRectCanvas(left: Float, top: Float, right: Float, bottom: Float, paint: Paint2) {
        val e: Canvas = primary as Canvas
        e.drawRect(left, top, right, bottom, paint.toNativePaint())
    }

    fun drawRectInBounds(rect: RectF2, paint: Paint2) {
        val e: Canvas = primary as Canvas
        e.drawRect(rect.left, rect.top, rect.right, rect.bottom, paint.toNativePaint())
    }

    companion object {
        // Walks the node hierarchy and notifies the position-aware modifiers of nodes that are idle and attached.
        @JvmStatic
        fun propagateNodeChain(node: j2.g0_2) {
            // Nodes with S at 0 are skipped entirely, including their R flag and their children.
            if (node.S > 0) {
                if (node.J.d == j2.c0_2.Idle && !node.p() && !node.q() && !node.T && node.I()) {
                    val first: j1.o_2 = node.I.f
                    // 0x100 is the same 256 passed to j2.k_2.t. The aggregate mask in g lets the
                    // walk skip chains with no matching entry at all.
                    if ((first.g and 0x100) != 0) {
                        var head: j1.o_2? = first
                        while (head != null) {
                            if ((head.f and 0x100) != 0) {
                                var current: j1.o_2? = head
                                var stack: u0.b_2<j1.o_2>? = null
                                while (current != null) {
                                    if (current is j2.n_2) {
                                        current.c0(j2.k_2.t(current, 256))
                                    } else if ((current.f and 0x100) != 0 && current is j2.j_2) {
                                        // Among the matching children, the first is followed
                                        // directly without touching the stack. Each further match
                                        // pushes both the pending current and the child, and a
                                        // stack of 16 is created on first need.
                                        var child: j1.o_2? = current.s
                                        var count = 0
                                        while (child != null) {
                                            if ((child.f and 0x100) != 0) {
                                                count++
                                                if (count == 1) {
                                                    current = child
                                                } else {
                                                    if (stack == null) {
                                                        stack = u0.b_2(arrayOfNulls<j1.o_2>(16))
                                                    }
                                                    if (current != null) {
                                                        stack.b(current)
                                                        current = null
                                                    }
                                                    stack.b(child)
                                                }
                                            }
                                            child = child.i
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // Pops the next pending entry. A null result ends the inner
                                    // walk for this head.
                                    current = j2.k_2.e(stack)
                                }
                            }
                            // Stops once no later entry in the chain carries the bit.
                            if ((head.g and 0x100) == 0) {
                                break
                            }
                            head = head.i
                        }
                    }
                }
                // R is cleared on every visited node, and the recursion then reaches each child in
                // order.
                node.R = false
                val children: u0.b_2<*> = node.y()
                val content = children.d
                val size = children.f
                for (index in 0 until size) {
                    propagateNodeChain(content[index] as j2.g0_2)
                }
            }
        }
    }
}
