/*
 * Turns an index into a no-argument click callback: 0 calls the back handler directly; 1 and any
 * other index launch work on Dispatchers.Default.
 */
package app.childname

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChildNameActions(
    private val viewModel: ChildNameViewModel,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> viewModel.onBackClick()
            1 -> viewModel.scope.launch(Dispatchers.Default) { ChildNameCtaClick(viewModel)() }
            else -> viewModel.scope.launch(Dispatchers.Default) { ChildNameSkipClick(viewModel)() }
        }
    }
}
