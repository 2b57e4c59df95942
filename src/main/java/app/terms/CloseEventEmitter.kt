/*
 * Emits CloseEvent through the terms view model's repository, either when invoked as a suspending
 * block or through emit.
 */
package app.terms

import kotlinx.coroutines.CoroutineScope
import termsevents.CloseEvent

class CloseEventEmitter(private val viewModel: TermsOfServiceViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = emit()

    suspend fun emit() {
        viewModel.repository.emit(CloseEvent)
    }
}
