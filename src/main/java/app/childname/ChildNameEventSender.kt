package app.childname

import app.navigation.NavigateNext

class ChildNameEventSender(
    private val viewModel: ChildNameViewModel,
) {

    suspend operator fun invoke() {
        // Emits NavigateNext, which carries no entered name.
        viewModel.store.emit(NavigateNext)
    }
}
