// Compose runtime stand-in: composition locals. t0.k2_2 (static) and t0.t_2 (dynamic) are the
// optimised names of the providable ones; t0.i1_2 is the map the composer keeps them in.
package androidx.compose.runtime

abstract class CompositionLocal<T>(defaultFactory: () -> T) {
    private val defaultValue = lazy(defaultFactory)

    /** The value where no provider gives one. */
    fun defaultValue(): T = defaultValue.value

    val current: T
        @Composable
        @ReadOnlyComposable
        get() = currentComposer.consume(this)
}

abstract class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory)

open class ProvidedValue<T>(val compositionLocal: CompositionLocal<T>, val value: T)

fun <T> compositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = t0.t_2(defaultFactory)

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    currentComposer.startProviders(values)
    content()
    currentComposer.endProviders()
}
