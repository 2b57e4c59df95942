package app.drawings

import banner.BannerContent
import app.content.ContentState

/**
 * Banner payload pairing a title with Drawings or EmptyState content.
 */
class RecentDrawingsMessage(
    val title: String,
    val content: ContentState,
) : BannerContent()
