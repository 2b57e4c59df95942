package talsatra

import events.OtherExplainerEvent
import app.events.send
import kotlinx.coroutines.CoroutineScope

/**
 * Each run sends one OtherExplainerEvent on the view model's store.
 */
class TalsaTraOtherEventCoroutine(private val viewModel: TalsaTraViewModel) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		val n = viewModel.store
		n.send(OtherExplainerEvent)
	}
}
