package app.pelvavan

import app.about.Callbacks
import app.drawings.RecentDrawingsCallbacks
import app.news.NewsCallbacks
import app.promo3.PromoBannerCallbacks
import promo.PromoCallbacks

/**
 * Every click of the grown-up area, per section, and the close button.
 */
class PelvaVanCallbacks(
    val headerCallbacks: SectionActions,
    val promoBannerCallbacks: PromoBannerCallbacks,
    val cardCallbacks: SectionActions,
    val recentDrawingsCallbacks: RecentDrawingsCallbacks,
    val promoCallbacks: PromoCallbacks,
    val newsCallbacks: NewsCallbacks,
    val legalInfoCallbacks: Callbacks,
    val debugCallbacks: DebugActions,
    val onCloseClick: () -> Any,
)

/** The callbacks as SectionContent and PelvaVanScreen name them. */
typealias SectionCallbacks = PelvaVanCallbacks
