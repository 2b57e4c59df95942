/*
 * Draws the screen as a scrolling column of mixed sections taken from PelvaVanUiState.
 * renderScreen lays out the list, and for each entry a SectionContent picks one render method by
 * the section's runtime type. That method hands the section, with the matching callback group from
 * SectionCallbacks, to a shared component. The callbacks object is passed down unchanged, so each
 * component sees only its own slice of it.
 */
package app.pelvavan

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.about.LegalInfo
import app.drawings.RecentDrawingsMessage
import app.news.NewsComponents
import app.news.NewsEntry
import app.promo3.PromoBanner
import app.promo3.PromoBannerComponents
import content.CardComponents
import app.util.AppUtils
import app.ui.components.CloseButton
import content.SectionCard
import content.SectionHeader
import evvania.EvvaNiaState
import app.drawings.RecentDrawingsUi
import promo.PromoUiState
import promo.PromoComponents
import com.zenladex.pokpok.android.R
import evvania.EvvaNiaComponents

/**
 * uiState supplies the list items here, and SectionContent also reads it to find the last row, so
 * both read the same instance.
 */
internal class PelvaVanScreen(val uiState: PelvaVanUiState) : AppUtils() {

    @Composable
    fun renderHeader(section: SectionHeader, callbacks: SectionCallbacks) {
        CardComponents.SectionHeaderItem(
                section = section,
            callbacks = callbacks.headerCallbacks
        )
    }

    @Composable
    fun renderActionRow(section: PromoBanner, callbacks: SectionCallbacks) {
        PromoBannerComponents.PromoBannerSection(
            section = section,
            onActionClick = callbacks.promoBannerCallbacks
        )
    }

    @Composable
    fun renderCard(card: SectionCard, callbacks: SectionCallbacks) {
        CardComponents.SectionCardItem(card = card, callbacks = callbacks.cardCallbacks)
    }

    @Composable
    fun renderSubscription(notice: RecentDrawingsMessage, callbacks: SectionCallbacks) {
        RecentDrawingsUi.RecentDrawingsSection(notice = notice, onClick = callbacks.recentDrawingsCallbacks)
    }

    @Composable
    fun renderSupportItem(section: PromoUiState, callbacks: SectionCallbacks) {
        PromoComponents.PromoSection(
                section = section,
                onItemAction = callbacks.promoCallbacks
            )
    }

    @Composable
    fun renderEntry(entry: NewsEntry, callbacks: SectionCallbacks) {
        NewsComponents.NewsEntrySection(entry = entry, onClick = callbacks.newsCallbacks)
    }

    @Composable
    fun renderDivider() {
        Box(modifier = Modifier.fillMaxWidth().background(colorResource(R.color.pokpok_white), RectangleShape))
    }

    /**
     * This is the only render method without callbacks; the footer component receives the state
     * alone.
     */
    @Composable
    fun renderFooter(link: EvvaNiaState) {
        EvvaNiaComponents.EvvaNiaSection(uiState = link)
    }

    @Composable
    fun renderBanner(info: LegalInfo, callbacks: SectionCallbacks) {
        LegalInfoComponents.LegalInfoSection(
            uiState = info,
            onNavigateBack = callbacks.legalInfoCallbacks
        )
    }

    @Composable
    fun renderDebug(callbacks: SectionCallbacks) {
        val actions = callbacks.debugCallbacks
        // Each action is wrapped in a lambda, so the debug callbacks run when clicked, not while
        // the section is composed.
        AppUtils.debugSection({ actions.onUserInfoClick() }, { actions.onEligibleProductsClick() }, { actions.onShowOnboardingClick() })
    }

    @Composable
    fun renderScreen(callbacks: SectionCallbacks) {
        Box(
            modifier = Modifier.background(colorResource(R.color.pokpok_white), RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            // The padding is 32dp horizontally and 64dp vertically, which keeps the first and last
            // sections away from the screen edges.
            LazyColumn(
                modifier = Modifier.fillMaxSize().background(colorResource(R.color.pokpok_white), RectangleShape),
                contentPadding = PaddingValues(32.dp, 64.dp)
            ) {
                // AnimatedContent is keyed on the section value, so replacing the entry at an
                // index with a different section animates between the two. The index is kept for
                // the last-row check.
                itemsIndexed(uiState.sections) { index, section ->
                    AnimatedContent(targetState = section) { target ->
                        SectionContent(this@PelvaVanScreen, callbacks, index).drawSection(target, this)
                    }
                }
            }
            // The close button is declared after the list inside the same Box, so it is drawn
            // above the scrolling content.
            CloseButton(onClick = { callbacks.onCloseClick() })
        }
    }
}
