/*
 * Banner content for one promo card; id, ctaText and deeplink are required, and the other fields
 * may be null.
 */
package promo

import banner.BannerContent

class PromoUiState(
    val id: String,
    val title: String?,
    val subtitle: String?,
    val imageUrl: String?,
    val ctaText: String,
    val skipText: String?,
    val deeplink: String,
) : BannerContent()
