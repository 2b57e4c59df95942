package app.di6

import app.billing4.OfferFinder
import app.billing4.OfferListLoader
import app.billing4.BillingPeriodResolver
import app.billing4.ProductOfferResolver
import app.billing4.ProductsFetcher
import app.billing4.PromoEligibilityCheck
import app.billing5.AnnualTrialOffer
import app.billing5.MonthlyTrialOffer
import app.coroutine.SubscriptionOfferMapper
import app.coroutines2.PurchaseAttemptAnalytics
import app.coroutines2.PurchaseProcessor
import app.coroutines2.TransactionSuccessAnalytics
import app.pricing.CachedProductLoader
import app.purchase.PurchaseFlow
import app.purchase.SubscriptionOptionResolver
import app.purchase.offers.ProductRepositoryImpl
import app.purchasing.PurchaseCompletionTracker
import app.purchases.PurchaseIdDataSource
import app.purchases.PurchaseSyncManager
import app.resources.ResourceStrings
import app.storage.PurchasedProductsStore
import app.util.PriceFormatter
import app.prices.PriceSource
import evvania.EvvaNiaProvider
import org.koin.android.ext.koin.androidApplication
import paywall.params.PaywallController
import paywall.params.PaywallPurchaseHandler
import paywall4.PaywallPurchaser
import paywall4.ProductFetcher

/**
 * Koin definition body; the index selects which instance is created.
 * Some definitions resolve dependencies that the created instance does not take.
 */
class ModuleDefinitions(private val index: Int) : (Any, Any) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Any): Any? {
        // p1 must be the Koin Scope, otherwise this cast throws ClassCastException; p2 is never
        // read.
        val scope = p1 as org.koin.core.scope.Scope
        // Indices 0 to 28 map to fixed types; any other index, negatives included, builds a
        // EvvaNiaProvider.
        return when (index) {
            // Needs the Android context registered with Koin, otherwise androidApplication()
            // throws.
            0 -> ResourceStrings(scope.androidApplication())
            // Definitions 15, 19, 23 and 24 all resolve this repository, directly or through
            // ProductOfferResolver.
            1 -> ProductRepositoryImpl(
                scope.get(),
                scope.get(),
                scope.get(),
            )
            2 -> PurchasedProductsStore("purchased_products")
            // Resolves the store from index 2, so both definitions must be registered together.
            3 -> PurchaseCompletionTracker(
                scope.get(),
            )
            4 -> PriceFormatter()
            // 5 (a no-argument paywall view model resolving the paywall config, the tracker and
            // the purchase handler) built a class no code asks for; it is not built.
            6 -> PurchaseFlow(
                scope.get(),
                scope.get(),
                scope.get(),
            )
            // Resolving PaywallController pulls in PaywallViewModel and PurchaseFlow, both of
            // which resolve PaywallPurchaseHandler, so this definition also depends on indices 5,
            // 6, 8 and 17.
            7 -> PurchaseProcessor(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
            )
            8 -> PaywallPurchaseHandler(
                scope.get(),
                scope.get(),
                scope.get(),
            )
            // 9 (a no-argument paywall config resolving ProductsFetcher) built a class no code asks
            // for; it is not built.
            10 -> {
                scope.get<PriceFormatter>()
                PriceSource()
            }
            11 -> SubscriptionOfferMapper(
                scope.get(),
            )
            12 -> {
                scope.get<ProductsFetcher>()
                SubscriptionOptionResolver()
            }
            13 -> {
                scope.get<ProductsFetcher>()
                ProductFetcher()
            }
            // Has no dependencies of its own; definitions 9, 12, 13, 18 and 20 resolve it
            // directly, so it must be registered wherever they are.
            14 -> ProductsFetcher()
            // Eleven lookups must all succeed before the manager is built; a single unresolvable
            // type fails the whole construction.
            15 -> PurchaseSyncManager(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
            )
            16 -> PaywallPurchaser(
                scope.get(),
                scope.get(),
                scope.get(),
            )
            17 -> PaywallController(
                scope.get(),
                scope.get(),
                scope.get(),
            )
            18 -> CachedProductLoader(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
            )
            19 -> ProductOfferResolver(
                scope.get(),
                scope.get(),
            )
            20 -> {
                scope.get<ProductsFetcher>()
                OfferFinder()
            }
            21 -> AnnualTrialOffer(
                scope.get(),
                scope.get(),
            )
            22 -> MonthlyTrialOffer(
                scope.get(),
                scope.get(),
            )
            23 -> OfferListLoader(
                scope.get(),
                scope.get(),
            )
            24 -> BillingPeriodResolver(
                scope.get(),
            )
            25 -> PurchaseIdDataSource("purchase_id_data_source")
            26 -> PromoEligibilityCheck(scope.get())
            27 -> TransactionSuccessAnalytics(
                scope.get(),
            )
            28 -> PurchaseAttemptAnalytics(
                scope.get(),
            )
            else -> EvvaNiaProvider(
                scope.get(),
                scope.get(),
            )
        }
    }
}
