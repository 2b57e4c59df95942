package app.feature.quaridex

import kotlinx.coroutines.CoroutineScope

class StepCollector(
    private val owner: QuaridexFormState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Hosted by QuaridexFormActivity, the screen closes; otherwise Other goes out, which needs no
        // handling.
        if (owner.isViewed) {
            owner.events.send(QuaridexFormEvent.Close)
        } else {
            owner.events.send(QuaridexFormEvent.Other)
        }
    }
}
