package app.pager

class c_2 {
    val a = u0.b_2(arrayOfNulls<e_2>(16))

    /** Brings every registered node into view in turn, each with the same [bounds]. */
    suspend fun a(bounds: p1.c_2?) {
        val content = a.d
        val size = a.f
        for (i in 0 until size) {
            // The cast assumes every slot below the size holds an e_2.
            val node = content[i] as e_2
            m1.f_2.m(node) { bounds }
        }
    }
}
