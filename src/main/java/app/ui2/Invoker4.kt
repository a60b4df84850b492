package app.ui2

import android.graphics.Typeface
import t0.f0_2

// Kind 0 forwards to the captured content when it has to run; any other kind resolves a Typeface
// and links results that may still change into the owner's chain.
class Invoker4(val kind: Int, val payload: Any?) : Function4<Any?, Any?, Any?, Any?, Any?> {
	override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
		if (kind == 0) {
			val scope = p1 as c0.k_2?
			val index = p2 as Int
			val composer = p3 as f0_2
			var flags = p4 as Int
			// Neither 0x2 nor 0x4 is set yet, so composer.f(scope) picks which one gets added.
			if (flags and 0x6 == 0) {
				flags = flags or (if (composer.f(scope)) 0x4 else 0x2)
			}
			if (composer.T(flags and 0x1, flags and 0x83 != 0x82)) {
				(payload as d1.g_2).d(scope, composer, flags and 0xe)
			} else {
				composer.W()
			}
			return Unit
		}
		val self = payload as c3.c_2
		val family = p1 as y2.i_2?
		val weight = p2 as y2.t_2?
		val loader = self.e as y2.k_2
		val style = p3 as y2.p_2
		val result = loader.b(family, weight, style.a, (p4 as y2.q_2).a)
		if (result is y2.c0_2) {
			return result.d as Typeface
		}
		// Any other result is wrapped together with the previous self.j, so earlier entries stay
		// linked behind the new head.
		self.j = a4.x_2(result, self.j)
		return self.j.c as Typeface
	}
}
