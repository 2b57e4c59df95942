package talsatra

import events.OtherExplainerEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Each run sends one OtherExplainerEvent on the view model's events.
 */
class TalsaTraOtherEventCoroutine(private val viewModel: TalsaTraViewModel) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		val n = viewModel.events
		n.send(OtherExplainerEvent)
	}
}
