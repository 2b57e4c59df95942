/*
 * Suspends until purchasesFlow completes, which registerListenerCoroutine does after listener
 * setup.
 */
package app.purchases

internal suspend fun PurchaseSyncManager.awaitCoroutine() {
    purchasesFlow.await()
}
