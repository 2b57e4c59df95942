package app.news

import banner.BannerContent

/**
 * The news section of the grown-up area: its [title], the newest update's [updateTitle] and
 * [updateDescription], and the label of the button that opens the previous updates.
 */
class NewsState(
    val title: String,
    val updateTitle: String,
    val updateDescription: String,
    val ctaText: String,
) : BannerContent()

/** The same state under the name the grown-up area screens import. */
typealias NewsEntry = NewsState
