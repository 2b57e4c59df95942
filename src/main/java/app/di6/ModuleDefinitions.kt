/*
 * Builds one object per call for a Koin definition, choosing its kind by the integer fixed at
 * construction, so one class serves as the factory body for many definitions. invoke reads its
 * first argument as a Koin Scope and ignores the second. Each branch either constructs the object
 * from literals or resolves its constructor arguments from that scope with get. Several branches
 * request types that other branches construct: PurchasedProductsStore from branch 2 feeds branch
 * 3, and ProductRepositoryImpl from branch 1 feeds branches 15, 19, 23 and 24, so the results form
 * a dependency graph that Koin resolves on demand. No state is kept between calls beyond the
 * index.
 */
package app.di6

import app.analytics.EventTracker
import app.billing.offers.SubscriptionTypeResolver
import app.billing4.OfferFinder
import app.billing4.OfferListLoader
import app.billing4.BillingPeriodResolver
import app.billing4.ProductOfferResolver
import app.billing4.ProductsFetcher
import app.billing4.PromoEligibilityCheck
import app.billing5.AnnualTrialOffer
import app.billing5.MonthlyTrialOffer
import app.compose.ComposableFunction
import app.coroutine.SubscriptionOfferMapper
import app.coroutines2.PurchaseAttemptAnalytics
import app.coroutines2.PurchaseProcessor
import app.coroutines2.TransactionSuccessAnalytics
import app.zalviza.PelvaVanStrings
import app.keys.AnalyticsTracker
import app.onboarding.OnboardingViewModel
import app.paywall.PaywallConfig
import app.paywall.PaywallViewModel
import app.pricing.CachedProductLoader
import app.purchase.PurchaseFlow
import app.purchase.SubscriptionOptionResolver
import app.purchase.offers.ProductRepositoryImpl
import app.purchasing.PurchaseCompletionTracker
import app.purchases.PurchaseIdDataSource
import app.purchases.PurchaseSyncManager
import app.purchases.SnapshotIterator
import app.resources.ResourceStrings
import app.resources3.StringResources
import app.session.flow.TimeoutRunner
import app.storage.PurchasedProductsStore
import app.util.PriceFormatter
import app.util.PricingRepository
import evvania.EvvaNiaProvider
import billing.Logger2
import org.koin.android.ext.koin.androidApplication
import paywall.params.PaywallController
import paywall.params.PaywallPurchaseHandler
import paywall4.PaywallPurchaser
import paywall4.ProductFetcher

/**
 * Koin definition body; the index selects which instance is created.
 * Some definitions resolve dependencies that the created instance does not take.
 */
class ModuleDefinitions(private val index: Int) : ComposableFunction {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Any): Any? {
        // Any first argument that is not a Scope throws ClassCastException here, before a branch
        // is chosen; p2 is never read.
        val scope = p1 as org.koin.core.scope.Scope
        // Indices 0 to 28 map to fixed types; any other index, negatives included, builds a
        // EvvaNiaProvider.
        return when (index) {
            // This is the only branch that reads the Android Application from the scope, and
            // androidApplication fails if the Koin setup registered none.
            0 -> ResourceStrings(scope.androidApplication())
            1 -> ProductRepositoryImpl(
                scope.get<TimeoutRunner>(),
                scope.get<StringResources>(),
                scope.get<AnalyticsTracker>(),
            )
            // No scope lookups happen here: the store is built from a fixed name literal, so every
            // call of this branch makes a new instance with that same name.
            2 -> PurchasedProductsStore("purchased_products")
            // Needs the PurchasedProductsStore type that branch 2 constructs, along with
            // OnboardingViewModel and EventTracker.
            3 -> PurchaseCompletionTracker(
                scope.get<PurchasedProductsStore>(),
                scope.get<OnboardingViewModel>(),
                scope.get<EventTracker>(),
            )
            4 -> PriceFormatter()
            5 -> {
                scope.get<PaywallConfig>()
                scope.get<AnalyticsTracker>()
                scope.get<PaywallPurchaseHandler>()
                // The three lookups above are still evaluated in order, and any of them can throw,
                // even though the view model is built with no arguments.
                PaywallViewModel()
            }
            6 -> PurchaseFlow(
                scope.get<SubscriptionOptionResolver>(),
                scope.get<AnalyticsTracker>(),
                scope.get<PaywallPurchaseHandler>(),
            )
            // Named arguments are evaluated in the order written, so the lookups run for the
            // controller, then attempt analytics, then the purchaser, then Logger2.
            7 -> PurchaseProcessor(
                paywallController = scope.get<PaywallController>(),
                analyticsTracker = scope.get<PurchaseAttemptAnalytics>(),
                paywallPurchaser = scope.get<PaywallPurchaser>(),
                critical = scope.get<Logger2>(),
            )
            8 -> PaywallPurchaseHandler(
                purchaseManager = scope.get<SubscriptionTypeResolver>(),
                paywallController = scope.get<TransactionSuccessAnalytics>(),
                analyticsTracker = scope.get<AnalyticsTracker>(),
            )
            9 -> {
                scope.get<ProductsFetcher>()
                PaywallConfig()
            }
            10 -> {
                scope.get<PaywallConfig>()
                scope.get<PriceFormatter>()
                PricingRepository()
            }
            11 -> SubscriptionOfferMapper(
                priceFormatter = scope.get<SubscriptionOptionResolver>(),
            )
            12 -> {
                scope.get<ProductsFetcher>()
                SubscriptionOptionResolver()
            }
            13 -> {
                scope.get<ProductsFetcher>()
                ProductFetcher()
            }
            14 -> ProductsFetcher()
            // Eleven lookups run top to bottom as written; the first type without a definition
            // stops the build, so later types are never requested.
            15 -> PurchaseSyncManager(
                syncPurchases = scope.get<SnapshotIterator>(),
                trackCompletion = scope.get<CachedProductLoader>(),
                markCompleted = scope.get<ProductRepositoryImpl>(),
                idDataSource = scope.get<ProductOfferResolver>(),
                repository = scope.get<OfferListLoader>(),
                observePurchases = scope.get<BillingPeriodResolver>(),
                observeConnectionState = scope.get<PurchaseCompletionTracker>(),
                currentTimeMillis = scope.get<PurchaseIdDataSource>(),
                window = scope.get<AnalyticsTracker>(),
                dataSource = scope.get<PromoEligibilityCheck>(),
                critical = scope.get<OnboardingViewModel>(),
            )
            16 -> PaywallPurchaser(
                productFetcher = scope.get<ProductFetcher>(),
                billing = scope.get<AnalyticsTracker>(),
                paywallController = scope.get<TransactionSuccessAnalytics>(),
            )
            // Resolves PaywallViewModel and PurchaseFlow, which branches 5 and 6 construct, so
            // building this pulls in their lookups whenever Koin has to create them.
            17 -> PaywallController(
                resourceStrings = scope.get<StringResources>(),
                mapOffer = scope.get<PaywallViewModel>(),
                handlePurchase = scope.get<PurchaseFlow>(),
            )
            18 -> CachedProductLoader(
                showCallback = scope.get<ProductsFetcher>(),
                formatter = scope.get<PricingRepository>(),
                optionResolver = scope.get<SubscriptionOfferMapper>(),
                resourceStrings = scope.get<StringResources>(),
            )
            19 -> ProductOfferResolver(
                show = scope.get<ProductRepositoryImpl>(),
                formatter = scope.get<OfferFinder>(),
            )
            20 -> {
                scope.get<ProductsFetcher>()
                OfferFinder()
            }
            // Branches 21 and 22 request the same two types, Logger2 and OfferFinder, and differ
            // only in the class constructed.
            21 -> AnnualTrialOffer(
                optionResolver = scope.get<Logger2>(),
                window = scope.get<OfferFinder>(),
            )
            22 -> MonthlyTrialOffer(
                optionResolver = scope.get<Logger2>(),
                window = scope.get<OfferFinder>(),
            )
            23 -> OfferListLoader(
                showCallback = scope.get<ProductRepositoryImpl>(),
                formatter = scope.get<ProductOfferResolver>(),
            )
            24 -> BillingPeriodResolver(
                showCallback = scope.get<ProductRepositoryImpl>(),
            )
            // Built from a name literal and the integer 3, with no scope lookups.
            25 -> PurchaseIdDataSource("purchase_id_data_source", 3)
            26 -> PromoEligibilityCheck(loadBoolOnce = scope.get<AnalyticsTracker>())
            // Branches 27 and 28 each resolve only AnalyticsTracker, and their classes are
            // requested by branches 7, 8 and 16.
            27 -> TransactionSuccessAnalytics(
                purchaseManager = scope.get<AnalyticsTracker>(),
            )
            28 -> PurchaseAttemptAnalytics(
                analyticsTracker = scope.get<AnalyticsTracker>(),
            )
            else -> EvvaNiaProvider(
                resourceStrings = scope.get<ResourceStrings>(),
                pelvaVanStrings = scope.get<PelvaVanStrings>(),
            )
        }
    }
}
