package talsatra

import app.navigation.NavigateNext
import kotlinx.coroutines.CoroutineScope

/**
 * Each run sends one NavigateNext on the view model's store.
 */
class TalsaTraEventCoroutine(private val viewModel: TalsaTraViewModel) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		val n = viewModel.store
		n.emit(NavigateNext)
	}
}
