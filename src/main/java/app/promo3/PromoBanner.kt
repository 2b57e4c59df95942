/*
 * Holds a promo banner's title, description and button text as BannerContent.
 */
package app.promo3

import app.banner.BannerContent
class PromoBanner(
    val title: String,
    val description: String,
    val ctaButton: String
) : BannerContent()
