package app.purchases

/**
 * Fetches customer info on the owner, the same as refreshCoroutine.
 */
internal suspend fun PurchaseSyncManager.reloadCoroutine() {
    fetchCustomerInfo()
}
