/*
 * Turns the repository's promo cards into banner state exposed as a StateFlow that starts at
 * NoBanner. load refreshes the source, applies the first available result, then keeps collecting
 * so that each new result replaces the state.
 */
package promo

import banner.BannerContent
import banner.BannerProvider
import banner.NoBanner
import either.Either
import either.Left
import either.Right
import app.onboarding.collect.Failure as BannerHost
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import promocard.PromoCard
import repository.PromoRepository
class PromoViewModel(
    val source: PromoRepository,
) : BannerProvider {
    override val state: MutableStateFlow<BannerContent> = MutableStateFlow(NoBanner)

    override suspend fun load() {
        source.refresh()
        // Applying the first value up front updates state as soon as one exists. If the flow emits
        // nothing, firstOrNull returns null and state stays unchanged.
        source.promoCards().firstOrNull()?.let { handleResult(it) }
        // collectLatest keeps load suspended while the flow is active.
        source.promoCards().collectLatest { handleResult(it) }
    }

    /**
     * A Right card is mapped field by field into PromoUiState, and any Left resets the banner to
     * NoBanner.
     */
    fun handleResult(result: Either<BannerHost, PromoCard>) {
        state.value =
            when (result) {
                is Right -> {
                    val value = result.value
                    PromoUiState(
                        id = value.id,
                        title = value.title,
                        subtitle = value.subtitle,
                        imageUrl = value.description,
                        ctaText = value.cta,
                        skipText = value.dismissCta,
                        deeplink = value.ctaDeeplink,
                    )
                }
                is Left -> NoBanner
            }
    }
}
