package app.childname

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Forwards text input to the handler of the given view model, selected by [index]. */
class ChildNameInputHandler(
    private val receiver: Any,
    private val index: Int,
) : (String) -> Unit {
    /**
     * The receiver must have the view model type that the index expects, or the cast throws
     * ClassCastException before anything is launched.
     */
    override fun invoke(value: String) {
        // Only index 0, the child-name field, is used: the other screens whose handlers R8 merged
        // into this class now pass their own handlers.
        when (index) {
            0 -> {
                val viewModel = receiver as ChildNameViewModel
                // Each change runs in its own coroutine on a single-threaded view of
                // Dispatchers.Default, so quick inputs are applied in the order they were typed.
                viewModel.scope.launch(serialDispatcher) { ChildNameChange(viewModel, value)() }
            }
        }
    }

    private companion object {
        val serialDispatcher = Dispatchers.Default.limitedParallelism(1)
    }
}
