/*
 * Keeps a list of purchase tokens from the Play Billing client, publishes it through the `scope`
 * state flow and saves it in `storage`. `queryAllPurchases` asks for subscription history and then
 * in-app history, and each request suspends on a CompletableDeferred handed to the response
 * listener. An empty combined result falls back to the stored list, and whatever is returned is
 * written back. The billing client is built, and starts connecting, only when the first query
 * reads `lazyBillingClient`. A store purchase update launches `PurchaseQueryCoroutine` on an IO
 * scope, which puts the refreshed list into `scope`.
 */
package app.billing3

import android.app.Application
import app.billing.PurchaseHistoryResponseListener
import app.prefs.PreferenceItem
import app.purchases.SnapshotIterator
import billing3.PurchaseHistoryResult
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchaseHistoryParams
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class BillingRepository(
    val application: Application,
    private val storage: PreferenceItem
) : SnapshotIterator
{
    // The SupervisorJob keeps one failed refresh from cancelling the scope for later refreshes,
    // and the IO dispatcher runs the suspending queries off the main thread.
    private val lazyStore by lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }
    
    // A purchase made in the store refreshes the published purchase list.
    private val listener = PurchasesUpdatedListener { _, _ -> lazyStore.launch { PurchaseQueryCoroutine(this@BillingRepository)() } }
    
    // The connection is started once, when the client is built; both setup callbacks are empty, so
    // no result is checked and no reconnection is tried here.
    val lazyBillingClient by lazy {
        BillingClient.newBuilder(application).setListener(listener).enablePendingPurchases().build().also {
            it.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {}
                override fun onBillingServiceDisconnected() {}
            })
        }
    }
    
    // Starts from the persisted list, with an empty default, so collectors see the last saved
    // tokens before any query has finished.
    override val scope = MutableStateFlow(storage.readList(emptyList()))
    
    private suspend fun queryInAppPurchases() = extractPurchases(querySubscriptions("inapp"))
    
    private suspend fun querySubscriptionPurchases(): List<String> = extractPurchases(querySubscriptions("subs"))
    
    override suspend fun queryAllPurchases(): List<String>
    {
        // Subscription tokens come first, for example ["s1"] + ["i1"] gives ["s1", "i1"].
        var list1: List<String> = querySubscriptionPurchases() + queryInAppPurchases()
        
        // An empty result, such as no history or a null record list, republishes the saved list
        // instead of clearing it.
        if (list1.isEmpty()) list1 = storage.readList(emptyList())
        
        // The list is saved as a JSON array even when it has not changed.
        storage.putString(Json.encodeToString(list1))
        
        return list1
    }
    
    // "subs" and "inapp" are the Billing library's product type values, and each one gets its own
    // history request.
    private suspend fun querySubscriptions(productType: String) : PurchaseHistoryResult
    {
        val client = QueryPurchaseHistoryParams.newBuilder()
        
        client.setProductType(productType)
        
        // Reading the lazy property here builds and connects the client on first use.
        val billingClient = lazyBillingClient
        
        val params = client.build()
        
        // The response listener completes the deferred with the query result
        val deferred = CompletableDeferred<PurchaseHistoryResult>()
        
        val responseListener = PurchaseHistoryResponseListener()
        
        responseListener.deferred = deferred
        
        billingClient.queryPurchaseHistoryAsync(params, responseListener)
        
        // Suspends until the response listener completes the deferred.
        return deferred.await()
    }
    
    companion object
    {
        fun extractPurchases(results: PurchaseHistoryResult): List<String>
        {
            // A null record list becomes an empty list; otherwise tokens keep the order of the
            // records.
            return results.purchaseHistoryRecordList?.map { it.purchaseToken } ?: emptyList()
        }
    }
}
