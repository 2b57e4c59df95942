package app.feature.quaridex

import kotlinx.coroutines.CoroutineScope

class CarePackageLoader(
    private val owner: QuaridexFormState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val stateHolder = owner.stateFlow

        // Atomically replace the state with one pointing at the care package page
        do {
            // Retry if another writer changed the state between this read and compareAndSet; the
            // old value is only compared, never reused.
            val uiState = stateHolder.value
            val updated = ScreenQuaridexFormUiState(htmlFile = "https://quaridex.example/care-package/")
        } while (!stateHolder.compareAndSet(uiState, updated))
    }
}
