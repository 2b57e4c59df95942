package app.purchases

/**
 * Calls ensureConfigured and discards the client it returns.
 */
internal suspend fun PurchaseSyncManager.fetchCoroutine() {
    ensureConfigured()
}
