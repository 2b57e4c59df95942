package talsatra

import gg.O_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kind 0 calls onContinueClick. Any other kind launches an OtherExplainerEvent send.
 */
class TalsaTraLaunchThunk(val viewModel: TalsaTraViewModel, val kind: Int) : () -> Unit {
	override fun invoke() {
		when (kind) {
			0 -> viewModel.onContinueClick()
			else -> (viewModel.scope as CoroutineScope).launch(
				O_2.a,
				block = TalsaTraOtherEventCoroutine(viewModel)
			)
		}
	}
}
