package app.purchases

import app.billing3.AndroidBillingRepository
import app.billing4.BillingPeriodResolver
import app.billing4.OfferListLoader
import app.billing4.ProductOfferResolver
import app.billing4.PromoEligibilityCheck
import app.billing4.RedeemParams
import app.purchasing.PurchaseCompletionTracker as BillingClientHolder
import app.keys.AnalyticsTracker
import app.onboarding.OnboardingViewModel
import app.pricing.CachedProductLoader
import app.products.ProductFactory
import app.purchase.offers.ProductRepositoryImpl
import app.time.isAfter
import billing.BillingError
import billing.Logger2
import billing2.DefaultProducts
import billing2.ProductType2
import billing2.Purchase
import billing2.Store2
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesException
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.logInWith
import com.revenuecat.purchases.logOutWith
import com.revenuecat.purchases.syncPurchasesWith
import com.zenladex.pokpok.android.R
import either.Result
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Clock

/**
 * Synchronizes purchase state with RevenueCat.
 *
 * This class is responsible for:
 * - Exposing the active purchases from the billing stream.
 * - Logging in/out of RevenueCat and restoring purchases.
 * - Validating promotional offer eligibility from the current customer state.
 */
class PurchaseSyncManager(
    val configProvider: SnapshotIterator,
    val productRepository: CachedProductLoader,
    val tokenStorage: ProductRepositoryImpl,
    override val offeringsSource: ProductOfferResolver,
    val offeringsRepository: OfferListLoader,
    override val subscriptionTypeSource: BillingPeriodResolver,
    val billingManager: BillingClientHolder,
    val syncWithPlayStore: PurchaseIdDataSource,
    val billingEvents: AnalyticsTracker,
    val promotionalOfferUseCase: PromoEligibilityCheck,
    val onboardingViewModel: OnboardingViewModel
) : Logger2 {
    val defaultProducts by lazy { createDefaultProducts() }
    /**
     * Created on first access only. It is not tied to job.
     */
    val scope by lazy { CoroutineScope(Dispatchers.IO) }
    val job = SupervisorJob()
    /**
     * Starts as an empty list rather than null, so getActivePurchases does not wait on first()
     * before anything is emitted.
     */
    val activePurchases = MutableStateFlow<List<Purchase>?>(emptyList())
    val isLoading = MutableStateFlow(false)
    val errorFlow = MutableStateFlow<Throwable?>(null)
    /**
     * Completed once the customer info listener is registered (see registerListenerCoroutine).
     */
    val purchasesFlow = CompletableDeferred<Unit>()
    /**
     * The RevenueCat user id last logged in through LoginSuccessCallback.
     */
    val userId = AtomicReference<String?>(null)

    /**
     * Returns the current purchases that are active and not yet expired.
     */
    override suspend fun getActivePurchases(): List<Purchase> {
        // Reads the current value of the state flow. A null list is treated as empty, and an
        // active purchase with no expiresAt counts as never expiring.
        return activePurchases.first()?.filter { purchase ->
            val now = Clock.System.now()
            val expiresAt = purchase.expiresAt
            purchase.isActive && (expiresAt == null || expiresAt.isAfter(now))
        } ?: emptyList()
    }

    /**
     * Builds the built-in fallback subscription products.
     */
    fun createDefaultProducts(): DefaultProducts {
        // Four fallback products share one base id. There are monthly and yearly periods, each
        // with a "free-trial" offer and without one (null offer).
        return DefaultProducts(
            ProductFactory.create(
                "builtin-default-monthly",
                "com.example.app.subscription",
                "monthly",
                "free-trial",
                ProductType2.SUBSCRIPTION
            ),
            ProductFactory.create(
                "builtin-default-annual",
                "com.example.app.subscription",
                "yearly",
                "free-trial",
                ProductType2.SUBSCRIPTION
            ),
            ProductFactory.create(
                "builtin-default-monthly-without-trial",
                "com.example.app.subscription",
                "monthly",
                null,
                ProductType2.SUBSCRIPTION
            ),
            ProductFactory.create(
                "builtin-default-annual-without-trial",
                "com.example.app.subscription",
                "yearly",
                null,
                ProductType2.SUBSCRIPTION
            )
        )
    }

    /**
     * Check if user has an active purchase from Play Store
     */
    suspend fun hasPlayStorePurchases(): Boolean {
        val activePurchases = getActivePurchases()
        return activePurchases.any { purchase ->
            purchase.store == Store2.PLAY_STORE
        }
    }

    /**
     * Validates promotional offer eligibility from the current billing state
     * and whether any active purchase comes from the Play Store.
     */
    override suspend fun publishCustomerState(): Result<BillingError, Unit> {
        // A null billing state is passed to the validator as an empty list.
        val currentCustomer = billingManager.state.first() ?: emptyList()
        val hasPriorPlayStorePurchase = hasPlayStorePurchases()
        return promotionalOfferUseCase.validate(
            RedeemParams(currentCustomer, hasPriorPlayStorePurchase)
        )
    }

    suspend fun logOut() {
        // Clear sync state first
        syncWithPlayStore.reset(null)

        errorFlow.value = null

        val purchases = ensureConfigured()
        suspendCancellableCoroutine { cont ->
            try {
                purchases.logOutWith(
                    onError = { error: PurchasesError ->
                        if (cont.isActive) cont.resumeWithException(PurchasesException(error))
                    },
                    onSuccess = { _: CustomerInfo ->
                        if (cont.isActive) cont.resume(kotlin.Result.success(Unit))
                    }
                )
            } catch (_: Throwable) {
                // A synchronous throw from logOutWith is swallowed and treated as a successful
                // logout, so the restore below still runs.
                cont.resume(kotlin.Result.success(Unit))
            }
        }

        // Reached only when logout did not report an error. An onError result throws
        // PurchasesException out of logOut and skips the restore.
        restorePurchases("logout")
    }

    /**
     * Ensures RevenueCat is initialized before use.
     */
    suspend fun ensureConfigured(): com.revenuecat.purchases.Purchases {
        if (!com.revenuecat.purchases.Purchases.isConfigured) {
            // Try to wait for configuration with a bounded timeout; if it fails, we will configure below.
            try {
                // Polls every 100 ms for up to 10 s, about 100 checks. The timeout exception is
                // swallowed so execution falls through to manual configuration.
                withTimeout(10_000) {
                    while (!com.revenuecat.purchases.Purchases.isConfigured) {
                        delay(100)
                    }
                }
            } catch (_: Throwable) {
            }
        }
        if (!com.revenuecat.purchases.Purchases.isConfigured) {
            // Configure manually if the initializer did not run or timed out
            val repository = configProvider as AndroidBillingRepository
            val apiKey = repository.application.getString(R.string.revenue_cat_key)
            com.revenuecat.purchases.Purchases.configure(
                PurchasesConfiguration.Builder(repository.application, apiKey).build()
            )
        }
        // Either the initializer or the block above has configured Purchases by this point, so
        // sharedInstance can be read.
        return com.revenuecat.purchases.Purchases.sharedInstance
    }

    /**
     * Fetches the current customer info from RevenueCat.
     */
    suspend fun fetchCustomerInfo(): kotlin.Result<CustomerInfo> {
        val purchases = ensureConfigured()
        return suspendCancellableCoroutine { cont ->
            purchases.getCustomerInfo(
                object : ReceiveCustomerInfoCallback {
                    override fun onReceived(customerInfo: CustomerInfo) {
                        // The customer's entitlements become the active purchases the app reads.
                        activePurchases.value = app.billing.MultiTypeHandler.purchasesOf(customerInfo)
                        // The isActive guard stops a second resume, or a resume after
                        // cancellation, from throwing.
                        if (cont.isActive) cont.resume(kotlin.Result.success(customerInfo))
                    }

                    override fun onError(error: PurchasesError) {
                        if (cont.isActive) cont.resumeWithException(PurchasesException(error))
                    }
                }
            )
        }
    }

    /**
     * Syncs purchases with RevenueCat, logs the attempt and its outcome,
     * then refreshes the customer info. Any error ends the restore silently.
     */
    suspend fun restorePurchases(restoreSource: String) {
        var success = false
        try {
            billingEvents.logAnalyticsEvent(
                "restore_attempt",
                mapOf("restore_source" to restoreSource)
            )


            val purchases = ensureConfigured()
            isLoading.value = false

            // A sync error resumes normally with success still false, so a failed sync is logged
            // as restore_failure instead of throwing, unlike logIn and logOut.
            suspendCancellableCoroutine { cont ->
                purchases.syncPurchasesWith(
                    onError = { _: PurchasesError ->
                        success = false
                        if (cont.isActive) cont.resume(Unit)
                    },
                    onSuccess = { _: CustomerInfo ->
                        success = true
                        if (cont.isActive) cont.resume(Unit)
                    }
                )
            }
            // Log success/failure AFTER sync completes
            if (success) {
                billingEvents.logAnalyticsEvent("restore_success", emptyMap())
            } else {
                billingEvents.logAnalyticsEvent("restore_failure", emptyMap())
            }

            // Refresh after sync to reflect any restored entitlements
            fetchCustomerInfo()
        } catch (cancellationException: CancellationException) {
          return
        } catch (_: Throwable) {
            // Non-cancellation errors during sync - silently continue
        }

    }

    /**
     * Logs in the user with the specified custom User ID and restores their purchases.
     */
    suspend fun logIn(customUserId: String) {
        val purchases = ensureConfigured()

        isLoading.value = false

        suspendCancellableCoroutine { cont ->
            purchases.logInWith(
                customUserId,
                onError = { error: PurchasesError ->
                    if (cont.isActive) cont.resumeWithException(PurchasesException(error))
                },
                onSuccess = { _: CustomerInfo, _: Boolean ->
                    if (cont.isActive) cont.resume(Unit)
                }
            )
        }
        delay(1000)
        // Runs only after a successful login. A login error is thrown as PurchasesException before
        // this point.
        restorePurchases(restoreSource = "update_user_id")
    }


    /**
     * Purchase tokens from the store's purchase history (see [SnapshotIterator.queryAllPurchases]).
     */
    override suspend fun queryAllPurchases(): List<String> = configProvider.queryAllPurchases()
}
