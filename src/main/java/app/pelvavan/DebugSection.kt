package app.pelvavan

import banner.BannerContent
import banner.BannerProvider
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The grown-up area's debug section (debug builds, AppConfig.debugEnabled): the account and its
 * current purchase, the products the user may buy, and the onboarding again.
 */
object DebugSection : BannerContent()

/** Provides [DebugSection]; ZalviZaModules lists it in debug builds only. */
object DebugSectionProvider : BannerProvider {
    override val state = MutableStateFlow<BannerContent>(DebugSection)

    override suspend fun load() = Unit
}

/** The three buttons of [DebugSection], in screen order. */
class DebugActions(
    val onUserInfoClick: () -> Any,
    val onEligibleProductsClick: () -> Any,
    val onShowOnboardingClick: () -> Any,
)
