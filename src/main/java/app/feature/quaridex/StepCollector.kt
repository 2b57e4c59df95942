package app.feature.quaridex

import kotlinx.coroutines.CoroutineScope

class StepCollector(
    private val owner: QuaridexFormViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Once viewed, the screen closes; otherwise ChoiceSource goes out through eventSource.
        if (owner.isViewed) {
            owner.events.send(QuaridexFormEvent.Close)
        } else {
            owner.eventSource.send(ChoiceSource)
        }
    }
}
