/*
 * Packs a deferred action as a kind plus receiver and payload, and invoke switches on kind to one
 * of five behaviours: resolving a view model or lesson state from Koin's global container, reading
 * a serializer's descriptor, binding the payload to a host, or forwarding an option selection.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package talsatra

import androidx.lifecycle.viewModelScope
import host.HostBinder
import app.melrerix.LessonController
import app.melrerix.LessonState
import app.melrerix.Option
import lesson.OptionCallbacks
import app.melrerix.onOptionSelected
import kotlinx.serialization.SealedClassSerializer
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class TalsaTraThunk : () -> Any {
	val kind: Int
	val receiver: Any
	val payload: Any

	// The kind picks which deferred action this instance performs.
	override fun invoke(): Any = when (kind) {
		0 -> {
			val scope = (receiver as TalsaTraScreen).viewModelScope
			val parameters = parametersOf(scope, payload as String)
			// The lazy is created and read in the same call, so each invoke does a fresh container
			// lookup with the scope and payload string as parameters.
			lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GlobalContext.get().get<TalsaTraViewModel> { parameters } }.value
		}

		1 -> {
			// The sealed-class descriptor named by payload, as the serializer builds it.
			(receiver as SealedClassSerializer<*>).descriptor
		}

		2 -> {
			(receiver as HostBinder).bind(payload)
			Unit
		}

		3 -> {
			val scope = (receiver as LessonController).viewModelScope
			val parameters = parametersOf(scope, payload as String)
			lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GlobalContext.get().get<LessonState> { parameters } }.value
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
	 * Shortcut that always builds kind 1.
	 */
	constructor(serialName: String, serializer: SealedClassSerializer<*>) {
		this.kind = 1
		this.payload = serialName
		this.receiver = serializer
	}
}
