package app.purchases

/**
 * Attaches CustomerInfoListener, then completes purchasesFlow, releasing callers of
 * awaitCoroutine.
 */
internal suspend fun PurchaseSyncManager.registerListenerCoroutine() {
    ensureConfigured().setUpdatedCustomerInfoListener(CustomerInfoListener(this))
    purchasesFlow.complete(Unit)
}
