/*
 * Runs a click action picked by kind: 0 calls onContinueClick directly, and any other value
 * launches TalsaTraOtherEventCoroutine on Dispatchers.Default.
 */
package talsatra

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TalsaTraLaunchThunk(val viewModel: TalsaTraViewModel, val kind: Int) : () -> Unit {
	override fun invoke() {
		when (kind) {
			0 -> viewModel.onContinueClick()
			else -> (viewModel.scope as CoroutineScope).launch(
				Dispatchers.Default,
				block = TalsaTraOtherEventCoroutine(viewModel)
			)
		}
	}
}
