package app.ui

import android.content.ClipboardManager

import androidx.compose.runtime.MutableState

import app.compose.AppContextHolder
import app.compose.ScreensKt

import app.errors.Failures
import app.faults.CodedException
import app.measure.Measurement
import app.model.Model

import app.ui2.MapController

/**
 * The kind picks one action on the state; most kinds only set true, false or null, and the toggles
 * throw if the value is not a Boolean. It is the function type under its optimised name g5.a_2, which
 * the Java screens take; b0.k_2 and screens.ActionLambda are its other names.
 */
open class StateSetter(private val state: MutableState<Any?>, private val kind: Int) : g5.a_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> CallbackAdapter(state.value as (Any?) -> Unit)
        1 -> MapController(state.value as (Any?) -> Unit)
        // The value must be a function whose result is a Model, or the cast throws.
        2 -> (state.value as () -> Any?)() as Model
        3 -> { state.value = true }
        4 -> { state.value = false }
        5 -> {
            val clipboard = AppContextHolder.appContext.getSystemService("clipboard") as ClipboardManager
            val clip = clipboard.primaryClip
            // With no clip, a missing first item or null text, an empty string is stored; only the
            // first item is read.
            val text = clip?.getItemAt(0)?.coerceToText(AppContextHolder.appContext)?.toString() ?: ""
            state.value = text
        }
        6 -> { state.value = false }
        7 -> { state.value = null }
        8 -> { state.value = true }
        9 -> { state.value = null }
        10 -> { state.value = ScreensKt.buildRandomMap() }
        11 -> { state.value = !(state.value as Boolean) }
        12 -> { state.value = false }
        13 -> { state.value = false }
        14 -> { state.value = !(state.value as Boolean) }
        15 -> { state.value = !(state.value as Boolean) }
        16 -> { state.value = true }
        17 -> { state.value = true }
        18 -> { state.value = true }
        19 -> { state.value = !(state.value as Boolean) }
        20 -> { state.value = null }
        21 -> { state.value = false }
        22 -> { state.value = true }
        23 -> { state.value = false }
        24 -> { state.value = false }
        25 -> { state.value = true }
        26 -> { state.value = true }
        27 -> state.value as Boolean
        else -> {
            val value = state.value as Measurement?
            if (value == null) {
                // The null is reported before the coded exception is thrown.
                Failures.report("Required value was null.")
                throw CodedException(0)
            }
            value
        }
    }

}
