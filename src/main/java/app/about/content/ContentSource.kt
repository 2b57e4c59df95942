package app.about.content

import banner.BannerContent
import banner.BannerProvider
import banner.NoBanner

/**
 * Source of the legal and support links section (app.about.AboutDataSource): a grown-up area
 * section whose [load] is [loadContent].
 */
interface ContentSource : BannerProvider {
    suspend fun loadContent()

    override suspend fun load() = loadContent()
}

/** State values of a [ContentSource]. */
object ContentState {
    /** Nothing loaded yet. */
    @JvmField
    val INITIAL: BannerContent = NoBanner
}
