package app.pager

import j1.o_2

class e_2 : o_2() {
    var r: c_2? = null

    override fun H0() {
        // Both calls are skipped while r is null.
        r?.a?.j(this)
        r?.a?.b(this)
        r = r
    }

    override fun I0() {
        r?.a?.j(this)
    }

    override fun E0(): Boolean = false

}
