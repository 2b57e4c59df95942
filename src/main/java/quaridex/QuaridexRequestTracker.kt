package quaridex

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether the Quaridex was requested, as a flow: the promo card condition "hasNotRequestedQuaridex"
 * reads it, and the promo cards are looked up again when it changes.
 */
class QuaridexRequestTracker(private val persistence: QuaridexRequestedPersistence) {
    /** The stored flag, read on first use. */
    val flagFlow: MutableStateFlow<Boolean?> by lazy { MutableStateFlow(persistence.isRequested()) }

    /** Stores the request and tells the observers. */
    fun markRequested() {
        persistence.setRequested()
        flagFlow.value = true
    }
}
