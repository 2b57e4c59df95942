package banner

import kotlinx.coroutines.flow.StateFlow

/**
 * One section of the grown-up area's list (header, promo card, recent drawings, updates, learning
 * prompts, legal links, account ...). app.pelvavan.SectionContent picks the drawing by type.
 */
abstract class BannerContent

/**
 * A section with nothing to show yet (before its provider has loaded) or at all (no promo card);
 * it draws no content.
 */
object NoBanner : BannerContent()

/**
 * Source of one grown-up area section: [state] holds NoBanner until [load] has run, then the
 * section to show.
 */
interface BannerProvider {
    val state: StateFlow<BannerContent>

    suspend fun load()
}

/**
 * A plain rule between two groups of sections.
 */
object DividerSection : BannerContent()
