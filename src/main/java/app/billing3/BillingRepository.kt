package app.billing3

import android.app.Application
import app.billing.PurchaseHistoryResponseListener
import app.callbacks.BillingListener
import app.preferences.InstanceProvider
import app.prefs.put2
import app.purchases.SnapshotIterator
import billing3.BillingClient
import billing3.PurchaseHistoryResult
import billingparams.PurchaseHistoryParamsBuilder
import coroutines.CoroutineBuilders
import flow.StateFlows
import providers.StaticProvider

class BillingRepository(
    val application: Application,
    private val storage: PreferenceItem
) : SnapshotIterator
{
    private val lazyStore by lazy(StaticProvider(29))
    
    private val listener = BillingListener(this, 22)
    
    val lazyBillingClient by lazy(InstanceProvider(this, 15))
    
    // Starts from the stored list, so observers see the saved purchases before any query.
    val scope = StateFlows.create(storage.readList(emptyList()))
    
    // "inapp" and "subs" are the Play Billing product type strings.
    private suspend fun queryInAppPurchases() = extractPurchases(querySubscriptions("inapp"))
    
    private suspend fun querySubscriptionPurchases(): List<String> = extractPurchases(querySubscriptions("subs"))
    
    suspend fun queryAllPurchases(): List<String>
    {
        // Subscriptions come first in the combined list, then in-app purchases.
        var list1: List<String> = querySubscriptionPurchases() + queryInAppPurchases()
        
        // An empty result falls back to the stored list, so an empty query leaves it unchanged.
        if (list1.isEmpty()) list1 = storage.readList(emptyList())
        
        // The list is written back under storage.key on every call.
        storage.prefs.put2(storage.key, list1)
        
        return list1
    }
    
    private suspend fun querySubscriptions(productType: String) : PurchaseHistoryResult
    {
        val client = PurchaseHistoryParamsBuilder()
        
        client.productType = productType
        
        val billingClient = lazyBillingClient as BillingClient
        
        val params = client.build()
        
        // The response listener completes the deferred with the query result
        val deferred = CoroutineBuilders.newDeferred()
        
        val responseListener = PurchaseHistoryResponseListener()
        
        responseListener.deferred = deferred
        
        billingClient.queryPurchaseHistory(params, responseListener)
        
        // Suspends until completion; the result is cast, so any other value throws.
        return deferred.await() as PurchaseHistoryResult
    }
    
    companion object
    {
        fun extractPurchases(results: PurchaseHistoryResult): List<String>
        {
            // A null record list yields an empty list; each record maps to one string.
            return results.purchaseHistoryRecordList?.map { it.a() } ?: emptyList()
        }
    }
}
