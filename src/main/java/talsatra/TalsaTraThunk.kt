package talsatra

import androidx.lifecycle.Y_2
import h.o_2
import host.HostBinder
import app.melrerix.LessonController
import app.melrerix.LessonState
import app.melrerix.Option
import lesson.OptionCallbacks
import app.onboarding.ScopedKeyLookup
import t0.D_2

/**
 * Each instance runs one deferred action picked by kind. The receiver and payload casts must match
 * that kind, or invoke throws ClassCastException.
 */
class TalsaTraThunk : () -> Any {
	val kind: Int
	val receiver: Any
	val payload: Any

	// The kind picks which deferred action this instance performs.
	override fun invoke(): Any = when (kind) {
		0 -> {
			val scope = Y_2.i(receiver as TalsaTraScreen)
			val lookup = ScopedKeyLookup(scope, payload as String, 16)
			// A new lazy is built and read on every call, so nothing is cached between invokes.
			lazy(LazyThreadSafetyMode.SYNCHRONIZED, D_2(lookup, 12)).value as TalsaTraViewModel
		}

		1 -> {
			m0.c_2.m(payload as String, Ag.c_2.e, emptyArray<Ag.g_2>(), yg.e_2(receiver as yg.f, 0))
		}

		2 -> {
			(receiver as HostBinder).bind(payload as o_2)
			Unit
		}

		3 -> {
			val scope = Y_2.i(receiver as LessonController)
			val lookup = ScopedKeyLookup(scope, payload as String, 17)
			lazy(LazyThreadSafetyMode.SYNCHRONIZED, D_2(lookup, 28)).value as LessonState
		}

		else -> {
			(receiver as OptionCallbacks).onOptionSelected(payload as Option)
			Unit
		}
	}

	constructor(kind: Int, receiver: Any, payload: Any) {
		this.kind = kind
		this.receiver = receiver
		this.payload = payload
	}

	/**
	 * Always kind 1, which reads payload as the serial name and receiver as the serializer.
	 */
	constructor(serialName: String, serializer: yg.f) {
		this.kind = 1
		this.payload = serialName
		this.receiver = serializer
	}
}
