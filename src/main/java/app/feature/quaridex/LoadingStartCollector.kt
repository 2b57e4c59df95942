package app.feature.quaridex

import kotlinx.coroutines.CoroutineScope

class LoadingStartCollector(
    private val owner: QuaridexFormViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val stateHolder = owner.stateFlow

        stateHolder.isActive.setValue(true)
        stateHolder.flowValue.value = true
        // Both loading flags are set before Other is sent, so receivers already see them as true.
        owner.events.send(QuaridexFormEvent.Other)
    }
}
