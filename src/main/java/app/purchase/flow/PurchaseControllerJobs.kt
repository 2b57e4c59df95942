package app.purchase.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/**
 * Forgets the controller's jobs once the coroutine the refresh ran in is cancelled (the grown-up
 * area was closed), so the list does not grow from one visit to the next.
 */
class CancelJobsCoroutine(private val controller: PurchaseController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            awaitCancellation()
        } finally {
            synchronized(controller.jobs) { controller.jobs.clear() }
        }
    }
}

/** The lookup of a refresh: loads the cards and publishes the eligible one. */
class CollectJobsCoroutine(private val controller: PurchaseController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.runStep()
    }
}

/** Repeats the lookup while the refresh's coroutine lives (see PurchaseController.resumeFlow). */
class ObserveJobsCoroutine(private val controller: PurchaseController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PurchaseController.resumeFlow(controller)
    }
}
