package app.pelvavan

import app.about.AboutDataSource
import app.drawings.RecentDrawingsViewModel
import app.news.NewsRepository
import app.onboarding8.OnboardingViewModel
import banner.BannerProvider
import config.AppConfig
import evvania.EvvaNiaProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import promo.PromoViewModel

/**
 * The sections of the grown-up area, in screen order: account, promo card, recent drawings, news,
 * learning prompts, subscription, legal and support links, and in debug builds the debug section.
 */
class ZalviZaModules : KoinComponent {

    /** The section providers, resolved when collected. */
    fun modulesFlow(): Flow<List<BannerProvider>> = flow {
        emit(
            listOfNotNull(
                get<OnboardingViewModel>(),
                get<PromoViewModel>(),
                get<RecentDrawingsViewModel>(),
                get<NewsRepository>(),
                get<EvvaNiaProvider>(),
                SubscriptionCardProvider(get()),
                get<AboutDataSource>(),
                if (AppConfig.debugEnabled) DebugSectionProvider else null,
            )
        )
    }
}
