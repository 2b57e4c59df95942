package app.session

import events.EventLogger
import app.billing.offers.FreeTrialCheck
import app.billing.offers.OffersAvailability
import app.billing.offers.OffersFetcher
import app.billing.offers.ProductResolver
import app.billing.offers.PromoOfferResolver
import app.billing.offers.SubscriptionTypeResolver
import app.billing.offers.TierResolver
import app.billing.offers.TrialStatusResolver
import app.api.ApiClient
import app.child.prefs.ChildActivityPreference
import app.child.prefs.ChildAgePreference
import app.child.prefs.ChildNamePreference
import app.child.prefs.FamilySupportPreference
import app.child.prefs.MelreRixPreference
import gatelogic.BirthYearValidator
import gatelogic.GateTextProvider
import gatenavigation.GateNavigator
import data.SubscriptionRepository
import app.resources.LanguageResolver
import app.settings2.ParentalGateViewModel
import app.settings2.ParentalGateScreenViewModel
import app.events.SubscriptionEventBus
import app.forgotpassword.ForgotPasswordComposeViewModel
import app.onboarding.testimony.OnboardingTestimonyViewModel
import app.onboarding.testimony.TestimonyTexts
import app.resources.CancellationResources
import app.subscription.cancellation.CancellationReasonViewModel
import feature.subscription.ManageSubscriptionViewModel
import koin.factoryBy
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.viewmodel.dsl.viewModel
import koin.singleBy
import modules.DefinitionFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import app.onboarding4.ProgressAnimationViewModel
import promotion.EmailFormatValidator

/**
 * Module declarations merged into one class: [kind] selects the block, and each block binds the
 * bodies of [DefinitionFactory] (package modules), or the screen's state holder and helpers, that
 * belong to one screen or data area. The companion is the block the onboarding host's module runs.
 */
class SessionModule(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        when (kind) {
            // Parental gate: the gate's view models are built per screen, its helpers shared.
            13 -> {
                module.factoryBy(ParentalGateViewModel::class, DefinitionFactory(13))
                module.singleBy(GateNavigator::class, DefinitionFactory(14))
                module.singleBy(GateTextProvider::class, DefinitionFactory(15))
                module.factoryBy(BirthYearValidator::class, DefinitionFactory(16))
                module.factoryBy(ParentalGateScreenViewModel::class, DefinitionFactory(17))
            }
            // Forgot password (its state holder ForgotPasswordViewModel is bound beside this
            // block): the fragment's view model and the e-mail check.
            8 -> {
                module.viewModel { ForgotPasswordComposeViewModel() }
                module.factory { EmailFormatValidator() }
            }
            // Testimony (TestimonyViewModel is bound beside this block): the state holder per
            // view-model scope and step id, the texts shared.
            9 -> {
                module.factory { (scope: CoroutineScope, stepId: String) -> OnboardingTestimonyViewModel(scope, stepId, get()) }
                module.single { TestimonyTexts(get()) }
            }
            // Cancellation reason (CancellationViewModel is bound beside this block): the state
            // holder per view-model scope, the event bus and texts shared.
            10 -> {
                module.factory { (scope: CoroutineScope) -> CancellationReasonViewModel(scope, get(), get(), get(), get()) }
                module.single { SubscriptionEventBus() }
                module.single { CancellationResources(get()) }
            }
            // Offers and trial status.
            5 -> {
                module.singleBy(FreeTrialCheck::class, DefinitionFactory(5))
                module.singleBy(TrialStatusResolver::class, DefinitionFactory(6))
                module.singleBy(OffersAvailability::class, DefinitionFactory(7))
                module.singleBy(PromoOfferResolver::class, DefinitionFactory(8))
                module.singleBy(OffersFetcher::class, DefinitionFactory(9))
                module.singleBy(TierResolver::class, DefinitionFactory(10))
                module.singleBy(SubscriptionTypeResolver::class, DefinitionFactory(11))
                module.singleBy(ProductResolver::class, DefinitionFactory(12))
            }
            // Subscription management (SubscriptionManagementViewModel is kind 24): the state
            // holder per view-model scope, its repository and event logger shared.
            15 -> {
                module.factoryBy(ManageSubscriptionViewModel::class, DefinitionFactory(1))
                module.singleBy(EventLogger::class, DefinitionFactory(2))
                module.singleBy(SubscriptionRepository::class, DefinitionFactory(3))
            }
            // The language resolver.
            27 -> {
                module.singleBy(LanguageResolver::class, DefinitionFactory(29))
            }
            // Child preferences and the client that reads them (personalized onboarding).
            else -> {
                module.singleBy(ChildAgePreference::class, DefinitionFactory(18))
                module.singleBy(ChildActivityPreference::class, DefinitionFactory(19))
                module.singleBy(MelreRixPreference::class, DefinitionFactory(20))
                module.singleBy(ChildNamePreference::class, DefinitionFactory(21))
                module.singleBy(FamilySupportPreference::class, DefinitionFactory(22))
                module.singleBy(ApiClient::class, DefinitionFactory(23))
                // The progress animation's state holder, per view-model scope and step id.
                module.factoryOf(::ProgressAnimationViewModel)
            }
        }
    }

    /** The onboarding host's block: the child preferences (kind 18). */
    companion object : (Module) -> Unit {
        override fun invoke(module: Module) {
            SessionModule(18).invoke(module)
        }
    }
}
