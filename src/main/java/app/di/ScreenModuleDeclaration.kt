package app.di

import app.feature.quaridex.QuaridexFormState
import app.news.NewsRepository
import app.ui.dialog2.TermsDialog
import app.news2.PastUpdatesViewModelHost
import app.paywall.offer.OfferAnnualPaywallViewModel
import app.paywall2.PaywallConfig
import app.paywall4.PaywallStateFactory
import app.paywall5.PaywallViewModel as SevenStepsPaywallState
import kotlinx.coroutines.CoroutineScope
import app.onboarding8.OnboardingViewModel as AccountSection
import app.pelvavan.PelvaVanViewModel
import app.ui.message.MessagePresenter
import com.zenladex.feature.zalviza_area.ZalviZaEmbeddedNavigator
import com.zenladex.feature.zalviza_area.ZalviZaNavigationHandler
import org.koin.core.module.dsl.factoryOf
import support.SupportEmailSender
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.ModuleDeclaration
import org.koin.core.module.dsl.singleOf
import app.account.LogOutUseCase
import talsatra.TalsaTraScreen
import talsatra.TalsaTraTexts
import talsatra.TalsaTraViewModel
import welcome.PersonalizedWelcomeStateHolder
import welcome.PersonalizedWelcomeViewModel

/**
 * Screen view models that their fragments resolve with Koin and no other module file registers.
 */
val screenModuleDeclaration: ModuleDeclaration = {
    // The grown-up area's home (PelvaVanFragment); it builds its ZalviZaViewModel holder itself.
    viewModelOf(::PelvaVanViewModel)
    // The grown-up area's previous updates (PastUpdatesFragment); it builds its holder itself.
    viewModelOf(::PastUpdatesViewModelHost)
    // The annual offer paywall, with its step id and paywall config (both may be missing).
    viewModel { (key: String?, config: PaywallConfig?) -> OfferAnnualPaywallViewModel(key, config) }
    // The seven-steps paywall's state holder (ContextFactory kind 5: scope, step id, config) and
    // the builder of its texts and offers.
    factory { (scope: CoroutineScope, key: String?, config: PaywallConfig?) -> paywall5.PaywallViewModel(scope, key.orEmpty(), config, get(), get()) }
    singleOf(::SevenStepsPaywallState)
    // The annual offer paywall's state builder (OfferViewModel.stateFactory).
    singleOf(::PaywallStateFactory)
    // One of each per PelvaVanFragment, which hands the same navigator to its content and handler.
    factoryOf(::ZalviZaEmbeddedNavigator)
    factoryOf(::ZalviZaNavigationHandler)
    factoryOf(::MessagePresenter)
    factoryOf(::SupportEmailSender)
    // Sections of the grown-up area's home (ZalviZaModules): the account and news sections.
    factoryOf(::AccountSection)
    factoryOf(::NewsRepository)
    // The personalized welcome and child-explainer steps (their fragments pass the step id), and
    // their state holders per view-model scope and step id.
    viewModelOf(::PersonalizedWelcomeViewModel)
    viewModelOf(::TalsaTraScreen)
    factoryOf(::PersonalizedWelcomeStateHolder)
    factoryOf(::TalsaTraViewModel)
    singleOf(::TalsaTraTexts)
    // The log-out the session steps (SessionViewModel.logOutUseCase) and the grown-up area run.
    factoryOf(::LogOutUseCase)
    // The Quaridex form's state holder, per view-model scope; true when QuaridexFormActivity hosts it.
    factory { (scope: kotlinx.coroutines.CoroutineScope, fromActivity: Boolean) -> QuaridexFormState(scope, fromActivity, get(), get()) }
    // The paywall's terms and privacy chooser.
    factoryOf(::TermsDialog)
}
