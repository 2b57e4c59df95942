package talsatra

import events.ExplainerEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Each run sends one ExplainerEvent on the view model's events.
 */
class TalsaTraEventCoroutine(private val viewModel: TalsaTraViewModel) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		val n = viewModel.events
		n.send(ExplainerEvent)
	}
}
