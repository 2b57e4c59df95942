/*
 * Coroutine body that asks the view model's buttonLabelProvider for a label and passes the result
 * to onLabelLoaded.
 */
package app.session

import kotlinx.coroutines.CoroutineScope

class ConsumeStringCoroutine(
    private val viewModel: SessionViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val label = viewModel.buttonLabelProvider.resolveButtonLabel()
        viewModel.onLabelLoaded(label)
    }
}
