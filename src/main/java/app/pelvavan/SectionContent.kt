/*
 * Renders one list entry. It dispatches on the section's runtime type to the matching
 * PelvaVanScreen render method, then adds a separator beneath the section when one is needed.
 */
package app.pelvavan

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.about.LegalInfo
import app.drawings.RecentDrawingsMessage
import app.news.NewsEntry
import app.promo3.PromoBanner
import content.SectionCard
import content.SectionHeader
import evvania.EvvaNiaState
import promo.PromoUiState
import section.BannerContent
import banner.DividerSection

internal class SectionContent(
    private val screen: PelvaVanScreen,
    private val callbacks: SectionCallbacks,
    private val index: Int
) {

    @Composable
    fun drawSection(section: BannerContent, animatedVisibility: AnimatedContentScope) {
        // The Column stacks the section and its optional separator, so AnimatedContent animates
        // both together.
        Column(modifier = Modifier.fillMaxWidth()) {
            val isDivider = section is DividerSection

            // Each branch only emits composables; the EvvaNiaState and DividerSection branches
            // pass on no callbacks.
            when (section) {
                is SectionHeader -> screen.renderHeader(section = section, callbacks = callbacks)
                is PromoBanner -> screen.renderActionRow(section = section, callbacks = callbacks)
                is SectionCard -> screen.renderCard(card = section, callbacks = callbacks)
                is RecentDrawingsMessage -> screen.renderSubscription(notice = section, callbacks = callbacks)
                is PromoUiState -> screen.renderSupportItem(section = section, callbacks = callbacks)
                is LegalInfo -> screen.renderBanner(info = section, callbacks = callbacks)
                is EvvaNiaState -> screen.renderFooter(link = section)
                is NewsEntry -> screen.renderEntry(entry = section, callbacks = callbacks)
                is DividerSection -> screen.renderDivider()
                is DebugSection -> screen.renderDebug(callbacks = callbacks)
            }

            // A separator follows every section except the last one and divider sections
            val isLast = index == screen.uiState.sections.size - 1
            // For example, with three sections, indices 0 and 1 get a separator unless they are
            // DividerSection, and index 2 never gets one. An empty list composes no rows, so this
            // line is never reached.
            if (!isDivider && !isLast) {
                Dividers.SectionDivider()
            }
        }
    }
}
