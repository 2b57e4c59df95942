/*
 * Refreshes the repository: runs the full purchase query, then assigns the resulting tokens to its
 * state flow.
 */
package app.billing3

class PurchaseQueryCoroutine(
    private val repository: BillingRepository
)
{
    suspend operator fun invoke() {
        
        val coroutine_scope = repository.scope
        
        val purchases = repository.queryAllPurchases()
        
        coroutine_scope.value = purchases
    }
}
