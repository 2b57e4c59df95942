package app.di

import app.news.NewsRepository
import app.news2.PastUpdatesViewModelHost
import app.paywall.offer.OfferAnnualPaywallViewModel
import app.paywall2.PaywallConfig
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
    // One of each per PelvaVanFragment, which hands the same navigator to its content and handler.
    factoryOf(::ZalviZaEmbeddedNavigator)
    factoryOf(::ZalviZaNavigationHandler)
    factoryOf(::MessagePresenter)
    factoryOf(::SupportEmailSender)
    // Sections of the grown-up area's home (ZalviZaModules): the account and news sections.
    factoryOf(::AccountSection)
    factoryOf(::NewsRepository)
}
