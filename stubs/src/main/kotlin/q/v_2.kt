// Compose's produceState collector (kind 1): each value the flow gives becomes the state's value.
package q

class v_2(val ref: h5.o_2, val collector: u5.e_2, val state: t0.r1_2<Any?>, val kind: Int) : u5.e_2 {

    override suspend fun emit(value: Any?) {
        state.value = value
    }
}
