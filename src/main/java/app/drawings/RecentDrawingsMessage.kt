/*
 * Banner content that pairs a section title with its ContentState body.
 */
package app.drawings

import app.banner.BannerContent
import app.content.ContentState

internal class RecentDrawingsMessage(
    val title: String,
    val content: ContentState,
) : BannerContent()
