/*
 * Holds the bodies of several configuration blocks, mostly Koin module definitions and one Json
 * setup, in one callable whose constructor number picks the body. The module branches only
 * register bindings: each pairs a class with a numbered definition object that builds its
 * instance, and nothing is built until the container resolves that class. Since invoke keeps no
 * state but kind, the same instance can be invoked again with another target of the expected type.
 */
package ui.textfield

import content.ContentRepository
import app.billing4.BillingPeriodResolver
import app.billing4.OfferFinder
import app.billing4.OfferListLoader
import app.billing4.ProductOfferResolver
import app.billing4.ProductsFetcher
import app.billing4.PromoEligibilityCheck
import app.billing5.AnnualTrialOffer
import app.billing5.MonthlyTrialOffer
import app.coroutine.SubscriptionOfferMapper
import app.coroutines2.PurchaseAttemptAnalytics
import app.coroutines2.PurchaseProcessor
import app.dalbetix.PersonalizedActivitiesViewModel
import app.di6.ModuleDefinitions
import app.koin.modules.ViewModelModules
import app.prices.PriceSource
import app.pricing.CachedProductLoader
import app.purchase.PurchaseFlow
import app.purchase.SubscriptionOptionResolver
import app.purchase.offers.ProductRepositoryImpl
import app.purchases.PurchaseIdDataSource
import app.purchases.PurchaseSyncManager
import app.purchasing.PurchaseCompletionTracker
import app.resources.ResourceStrings
import app.resources2.ResourceWrapper
import app.session.store.FirstAppVersionDateStore
import app.session.store.FirstAppVersionStore
import app.session.store.LastSessionStore
import app.session.store.SessionNumberStore
import app.session2.SessionManager
import app.storage.DrawingStorage
import app.storage.PurchasedProductsStore
import app.survey.state.SurveyViewModel
import app.util.PriceFormatter
import di2.ModuleDefinition
import koin.factoryBy
import koin.singleBy
import kotlinx.serialization.json.JsonBuilder
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import app.emailsetup.OnboardingEmailModel
import paywall.params.PaywallController
import paywall.params.PaywallPurchaseHandler
import paywall4.PaywallPurchaser
import paywall4.ProductFetcher
import quaridex.QuaridexRequestTracker
import quaridex.QuaridexRequestedPersistence
import surveyresources.SurveyResources
import surveystore.SurveyStore
import zalviza.PelvaVanUpdateRepository

/**
 * One-argument configuration blocks merged into one class: [kind] selects the block. Kind 24
 * configures a kotlinx.serialization JsonBuilder; every other kind fills the Koin Module it is
 * given with the bodies of the shared definition classes.
 */
class StepRunner(private val kind: Int) : (Any?) -> Unit {
    /**
     * Called with the receiver of the configuration block. Kinds 5, 7, 12, 20 and 21 expect a Koin
     * Module, and any other kind expects a JsonBuilder.
     */
    override fun invoke(target: Any?) {
        // Only the listed kinds register bindings. Any other number, 24 among them, falls to else,
        // so a new module kind needs its own branch or its target is cast to JsonBuilder and
        // fails.
        when (kind) {
            // Personalized activities (PersonalizedActivitiesState is ModuleDefinition kind 29).
            5 -> {
                // Each branch casts before registering anything, so a target of the wrong type
                // throws ClassCastException and leaves the module without any of this branch's
                // bindings.
                val module = target as Module
                // The view model goes through factoryBy and the other two through singleBy. In
                // Koin's terms, each request for the state holder gets a new instance, while the
                // wrapper and content repository are built once and shared.
                module.factoryBy(PersonalizedActivitiesViewModel::class, ModuleDefinition(26))
                module.singleBy(ResourceWrapper::class, ModuleDefinition(27))
                module.singleBy(ContentRepository::class, ModuleDefinition(28))
            }
            // Session tracking: the stored first-version/open-date/session values, the session
            // manager that reads them, and the Quaridex request flag.
            7 -> {
                val module = target as Module
                // The stores are listed before SessionManager, which reads them. Koin resolves
                // definitions only when they are requested, so this order is for the reader and
                // not a requirement.
                module.singleBy(FirstAppVersionStore::class, ModuleDefinition(13))
                module.singleBy(LastSessionStore::class, ModuleDefinition(14))
                module.singleBy(SessionNumberStore::class, ModuleDefinition(15))
                module.singleBy(FirstAppVersionDateStore::class, ModuleDefinition(16))
                module.singleBy(SessionManager::class, ModuleDefinition(17))
                module.singleBy(QuaridexRequestedPersistence::class, ModuleDefinition(18))
                module.singleBy(QuaridexRequestTracker::class, ModuleDefinition(19))
            }
            // Grown-up area: drawings storage and the past-updates repository.
            12 -> {
                val module = target as Module
                module.singleBy(DrawingStorage::class, ModuleDefinition(8))
                // This binding takes its definition from ViewModelModules, so 29 counts in that
                // class's numbering and not in ModuleDefinition's.
                module.singleBy(PelvaVanUpdateRepository::class, ViewModelModules(29))
            }
            // Survey and e-mail steps: the state holders per screen, the store and resources shared.
            20 -> {
                val module = target as Module
                // Each survey screen gets a fresh state holder from the factory. The single
                // SurveyStore and SurveyResources are shared by every survey screen, so all of
                // them send on one event sink and read one text source.
                module.factoryBy(SurveyViewModel::class, ModuleDefinition(21))
                module.singleBy(SurveyStore::class, ModuleDefinition(22))
                module.singleBy(SurveyResources::class, ModuleDefinition(23))
                // The e-mail step's state holder, per view-model scope and step id.
                module.factoryOf(::OnboardingEmailModel)
            }
            // Billing: strings, products, purchases and paywall purchase handling, all shared
            // (TransactionSuccessAnalytics, kind 27, is bound by app.koin2.ModuleRegistry).
            21 -> {
                val module = target as Module
                // Each number here indexes ModuleDefinitions, so a class and its index must be
                // changed together. Every binding in this block is a single, so the whole billing
                // chain is built once per container.
                module.singleBy(ResourceStrings::class, ModuleDefinitions(0))
                module.singleBy(ProductRepositoryImpl::class, ModuleDefinitions(1))
                module.singleBy(PurchasedProductsStore::class, ModuleDefinitions(2))
                module.singleBy(PurchaseCompletionTracker::class, ModuleDefinitions(3))
                module.singleBy(PriceFormatter::class, ModuleDefinitions(4))
                module.singleBy(PurchaseFlow::class, ModuleDefinitions(6))
                module.singleBy(PurchaseProcessor::class, ModuleDefinitions(7))
                module.singleBy(PaywallPurchaseHandler::class, ModuleDefinitions(8))
                module.singleBy(PriceSource::class, ModuleDefinitions(10))
                module.singleBy(SubscriptionOfferMapper::class, ModuleDefinitions(11))
                module.singleBy(SubscriptionOptionResolver::class, ModuleDefinitions(12))
                module.singleBy(ProductFetcher::class, ModuleDefinitions(13))
                module.singleBy(ProductsFetcher::class, ModuleDefinitions(14))
                module.singleBy(PurchaseSyncManager::class, ModuleDefinitions(15))
                module.singleBy(PaywallPurchaser::class, ModuleDefinitions(16))
                module.singleBy(PaywallController::class, ModuleDefinitions(17))
                module.singleBy(CachedProductLoader::class, ModuleDefinitions(18))
                module.singleBy(ProductOfferResolver::class, ModuleDefinitions(19))
                module.singleBy(OfferFinder::class, ModuleDefinitions(20))
                module.singleBy(AnnualTrialOffer::class, ModuleDefinitions(21))
                module.singleBy(MonthlyTrialOffer::class, ModuleDefinitions(22))
                module.singleBy(OfferListLoader::class, ModuleDefinitions(23))
                module.singleBy(BillingPeriodResolver::class, ModuleDefinitions(24))
                module.singleBy(PurchaseIdDataSource::class, ModuleDefinitions(25))
                module.singleBy(PromoEligibilityCheck::class, ModuleDefinitions(26))
                module.singleBy(PurchaseAttemptAnalytics::class, ModuleDefinitions(28))
            }
            // The shared Json: payload fields the app does not model are skipped.
            else -> {
                (target as JsonBuilder).ignoreUnknownKeys = true
            }
        }
    }
}
