package app.terms

import termsevents.CloseEvent

class CloseEventEmitter(private val viewModel: TermsOfServiceViewModel) {

    /**
     * Suspending, so it must be called from a coroutine.
     */
    suspend fun emit() {
        viewModel.repository.s(CloseEvent)
    }
}
