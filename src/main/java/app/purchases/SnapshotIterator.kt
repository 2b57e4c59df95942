package app.purchases

import kotlinx.coroutines.flow.StateFlow

/**
 * Source of the store's purchase history: the purchase tokens last queried (or stored), and a
 * fresh query of them.
 */
interface SnapshotIterator {
    val scope: StateFlow<List<String>>

    suspend fun queryAllPurchases(): List<String>
}
