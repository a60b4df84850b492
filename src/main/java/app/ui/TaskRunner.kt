/*
 * Runs one of many small tasks chosen by the integer kind fixed at construction, each acting on
 * the single target object. Every call casts target to the type that its kind expects, so a target
 * of the wrong type fails with a ClassCastException. Some kinds return a value: content, an
 * adjacency structure, a mapped position, a state bundle or a service. Others only cause an
 * effect, such as sending pending change events, registering a lifecycle observer, firing an
 * intent or refreshing a node, and return Unit or true.
 */
package app.ui

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.os.Build
import android.util.Log
import android.view.ViewParent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner

import app.compat.ActivityOptionsHelper
import app.context.ContextReader
import app.editing.EditorNode
import app.geometry.Bounds
import app.geometry.PackedPoint
import app.input.InputController
import app.input.InputSession
import app.map.MapGenerator
import app.nodes.Node
import app.nodetools.NodeUtils
import app.observe.ChangeObserver
import app.observe.ObservedScope
import app.pointer.PointerTracker
import app.resources.Fallback
import app.resources.OpenResource
import app.restore.RestoreObserver
import app.restore.RestoringOwner
import app.saving.SaveEntry
import app.saving.SaveRegistry
import app.style.StyleKeys
import app.style.StyleNode
import app.style.StyleSnapshot
import app.style.StyleValues
import app.targets.TargetNode
import app.targets.Targets
import app.tree.TreeNode
import app.views.ViewItem
import app.widgets.WidgetLayer
import app.widgets.WidgetState

import campaign.TownGraph

import kotlinx.coroutines.CoroutineScope

class TaskRunner(private val kind: Int, private val target: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> (target as ContentHolder).snapshot().content
        1 -> {
            val map = (target as TownGraph).map
            // Builds the adjacency from the number of map nodes and the list of edge pairs.
            MapGenerator.buildAdjacency(map.nodes.size, map.edgePairs)
        }
        2 -> {
            val source = target as PointerTracker
            val position = source.position
            // a packed pair of NaN halves marks a missing position
            if ((position.value as PackedPoint).packed == 9205357640488583168L ||
                PackedPoint.isInvalid((position.value as PackedPoint).packed)
            ) {
                null
            } else {
                // Reached only when the packed position is neither the marker value nor reported
                // invalid by PackedPoint.
                source.mapper.map((position.value as PackedPoint).packed)
            }
        }
        3 -> target as Bounds
        // The target is run only for its effect; its return value is discarded and Unit is
        // returned instead.
        4 -> {
            (target as () -> Any?)()
            Unit
        }
        5 -> {
            val source = target as SaveEntry
            // A null value is rejected with IllegalArgumentException before the saver is called.
            source.saver.save(source, source.value ?: throw IllegalArgumentException("Value should be initialized"))
        }
        6 -> {
            val holder = (target as SaveRegistry).owner
            if (holder != null) {
                val bundle = bundleOf()
                holder.writeState(bundle)
                // An empty bundle is turned into null, so callers get null both when there is no
                // owner and when the owner wrote nothing.
                if (!bundle.isEmpty) bundle else null
            } else {
                null
            }
        }
        7 -> (target as WidgetState).current()
        8 -> WidgetLayer(target as ViewItem, 0.0f)
        9 -> {
            val source = target as ChangeObserver
            // The loop repeats while the observer still reports pending work after a pass, so
            // changes queued during dispatch are also delivered.
            do {
                synchronized(source.lock) {
                    // If another pass already holds the sending flag, this pass skips dispatch and
                    // only rechecks hasPending.
                    if (!source.sending) {
                        source.sending = true
                        try {
                            val pending = source.scopes
                            val content = pending.content
                            val size = pending.size
                            for (i in 0 until size) {
                                val descriptor = content[i] as ObservedScope
                                val changed = descriptor.changed
                                val event = descriptor.onChanged
                                val elements = changed.elements
                                val metadata = changed.metadata
                                val lastGroup = metadata.size - 2
                                // walk the set's control bytes and report every occupied slot
                                if (lastGroup >= 0) {
                                    var group = 0
                                    while (true) {
                                        var word = metadata[group]
                                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                            // For every group before the last, group minus
                                            // lastGroup is negative, its inverse has a clear sign
                                            // bit and slots is 8. For the last group the
                                            // difference is 0, the inverse is -1, the shift gives
                                            // 1 and slots is 7.
                                            val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                            for (slot in 0 until slots) {
                                                if ((word and 0xffL) < 128L) {
                                                    event(elements[(group shl 3) + slot])
                                                }
                                                word = word shr 8
                                            }
                                            // Only the last group scans fewer than 8 slots, so
                                            // this ends the walk after it.
                                            if (slots != 8) {
                                                break
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break
                                        }
                                        group++
                                    }
                                }
                                // Clearing the set after delivery keeps the same elements from
                                // being reported again on the next outer pass.
                                changed.clear()
                            }
                        } finally {
                            // The flag is reset in finally, so an exception thrown by an event
                            // handler does not leave dispatch blocked.
                            source.sending = false
                        }
                    }
                }
            } while (source.hasPending())
            Unit
        }
        10 -> {
            val owner: LifecycleOwner = target as RestoringOwner
            owner.lifecycle.addObserver(RestoreObserver(0, owner))
            Unit
        }
        11 -> (target as TreeNode).resolve()
        12 -> (target as OpenResource).close()
        13 -> {
            val pendingIntent = (target as RemoteAction).actionIntent
            // On API 34 and above the intent is sent with prepared ActivityOptions, and a
            // cancelled intent is only logged. Below that a CanceledException escapes to the
            // caller.
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    pendingIntent.send(ActivityOptionsHelper.prepare(ActivityOptions.makeBasic()).toBundle())
                } catch (e: PendingIntent.CanceledException) {
                    Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
                }
            } else {
                pendingIntent.send()
            }
            Unit
        }
        14 -> {
            val node: Node = target as TargetNode
            // A node that is not attached gets Fallback.DEFAULT instead of being resolved.
            if (node.attached) Targets.resolve(node) else Fallback.DEFAULT
        }
        15 -> (target as ViewParent)
        16 -> (target as InputController).view.context.getSystemService("input_method") as InputMethodManager
        17 -> BaseInputConnection((target as InputSession).view, false)
        18 -> ContextReader.read((target as CoroutineScope).coroutineContext)
        19 -> {
            val source = target as EditorNode
            // The cached value is dropped first so that the dirty mark, the update request and the
            // change notice all see the node without it.
            source.cached = null
            NodeUtils.markDirty(source)
            NodeUtils.requestUpdate(source)
            NodeUtils.notifyChanged(source)
            true
        }
        else -> {
            // All remaining kinds, 20 and above or negative, take this branch.
            val connection = target as StyleNode
            val watches = NodeUtils.lookup(connection, StyleKeys.VALUES) as StyleValues?
            connection.current = watches
            // When the lookup finds no values, both current and snapshot become null.
            connection.snapshot = watches?.let { StyleSnapshot(it.first, it.second, it.third, it.fourth) }
            Unit
        }
    }

}
