/*
 * Runs a view-model action by kind; any kind other than 0 starts LoadingStartCollector on the form
 * state's scope using Dispatchers.Default, off the main thread.
 */
package app.feature.quaridex

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewModelAction(
    private val owner: QuaridexFormState,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                owner.serializer
                return
            }
            else -> {
                owner.scope.launch(Dispatchers.Default, block = LoadingStartCollector(owner))
                return
            }
        }
    }
}
