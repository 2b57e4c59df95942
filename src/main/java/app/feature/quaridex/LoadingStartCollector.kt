package app.feature.quaridex

import kotlinx.coroutines.CoroutineScope

class LoadingStartCollector(
    private val owner: QuaridexFormState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The request is stored (and its flow set) before Other is sent, so receivers already see
        // the Quaridex as requested.
        owner.repository.markRequested()
        owner.events.send(QuaridexFormEvent.Other)
    }
}
