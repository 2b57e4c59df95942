package talsatra

import events.ExplainerEvent
import app.events.send
import kotlinx.coroutines.CoroutineScope

/**
 * Each run sends one ExplainerEvent on the view model's store.
 */
class TalsaTraEventCoroutine(private val viewModel: TalsaTraViewModel) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		val n = viewModel.store
		n.send(ExplainerEvent)
	}
}
