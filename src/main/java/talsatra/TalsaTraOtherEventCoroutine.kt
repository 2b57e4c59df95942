package talsatra

import app.navigation.NavigateBack
import kotlinx.coroutines.CoroutineScope

/**
 * Each run sends one NavigateBack on the view model's store.
 */
class TalsaTraOtherEventCoroutine(private val viewModel: TalsaTraViewModel) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		val n = viewModel.store
		n.emit(NavigateBack)
	}
}
