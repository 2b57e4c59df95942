package app.purchases

/**
 * Fetches customer info; CustomerInfoListener runs this after each update.
 */
internal suspend fun PurchaseSyncManager.refreshCoroutine() {
    fetchCustomerInfo()
}
