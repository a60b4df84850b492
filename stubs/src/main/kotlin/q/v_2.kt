// Compose animation's flow collector of a transition's state under its optimised name (kind 1):
// it hands every value on to the collector it wraps.
package q

class v_2(
    @JvmField val ref: h5.o_2,
    @JvmField val collector: u5.e_2,
    @JvmField val state: t0.r1_2<*>,
    @JvmField val kind: Int,
) : u5.e_2 {

    override suspend fun emit(value: Any?) = collector.emit(value)
}
