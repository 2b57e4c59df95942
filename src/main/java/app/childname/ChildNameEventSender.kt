/*
 * Emits ChildNameCompleted into the view model's store when invoked.
 */
package app.childname

import app.childname.events.ChildNameCompleted

class ChildNameEventSender(
    private val viewModel: ChildNameViewModel,
) {

    suspend operator fun invoke() {
        viewModel.store.emit(ChildNameCompleted)
    }
}
