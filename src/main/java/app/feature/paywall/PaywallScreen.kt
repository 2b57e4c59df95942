/*
 * Draws the paywall from one PaywallUiState snapshot and routes every tap to a PaywallCallbacks
 * instance supplied by the caller. renderContent builds the whole screen: background and header, a
 * scrolling column with the rotating title and the two offer cards, then the restore-purchases
 * footer and the purchase button, with the close button and loading overlay layered on top.
 * renderStatusText and renderButtons are its sub-parts, and they read the same uiState. While
 * isInPurchaseFlow is true, the offer cards, purchase button and close button are disabled, and
 * the overlay is shown.
 */
package app.feature.paywall

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import uikit.withAlpha
import app.ui.components.PrimaryButton as PaywallButton
import app.ui.components.CloseButton
import controls.PaywallHeader
import app.ui.components.LoadingOverlay
import decorations.PaywallBackground
import offers.OfferCard
import com.zenladex.pokpok.android.R
import scrolling.fadingScroll
import scrolling.rememberFadingScrollState
import app.ui.text.highlightedText as buildHighlightedText
import app.ui.theme2.AppTypography
import app.util.AppUtils
import uikit.isLargeScreen

class PaywallScreen(
    val uiState: PaywallUiState,
) : AppUtils() {

    @Composable
    fun renderStatusText() {
        // The remember call is not keyed, so the index keeps its value when the titles change and
        // is corrected only by the carousel's next step.
        val pageIndex = remember { mutableIntStateOf(0) }
        // Cycles through the header titles while they stay the same
        LaunchedEffect(key1 = uiState.staticText.headerTitles, block = CarouselAutoScroll(this, pageIndex))
        // The getOrNull call guards against a stale index. If the titles shrink from 3 to 2 while
        // the index is 2, nothing is drawn until the next tick sets the index to (2 + 1) % 2 = 1.
        // An empty list draws nothing at all.
        uiState.staticText.headerTitles.getOrNull(pageIndex.intValue)
            ?.let {
                // Each new title becomes the new targetState, so the switch is animated through
                // PaywallTitleContent.content.
                AnimatedContent(
                    targetState = it,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 54.dp),
                    label = "",
                    content = PaywallTitleContent.content,
                )
            }
    }

    @Composable
    fun renderContent(modifier: Modifier, callbacks: PaywallCallbacks) {
        val uiState = uiState
        // The flag is read once per composition and shared by the offer cards, the purchase
        // button, the close button and the overlay, so all of them switch together.
        val isInPurchaseFlow = uiState.isInPurchaseFlow
        val alpha by animateFloatAsState(1f, animationSpec = tween(250))

        // The children of this Box are stacked in order, so the ones declared later draw over the
        // ones declared earlier.
        Box(
            modifier.background(colorResource(R.color.pokpok_white), RectangleShape),
            contentAlignment = Alignment.Center,
        ) {
            PaywallBackground()
            PaywallHeader()
            Column(
                Modifier
                    .withAlpha(alpha)
                    .padding(horizontal = dimensionResource(R.dimen.screen_default_horizontal_padding)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // With weight(1f), this column takes whatever height the footer column below
                // leaves free.
                Column(
                    Modifier.fillMaxWidth().weight(1f).fadingScroll(rememberFadingScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    renderStatusText()
                    Spacer(Modifier.height(8.dp))
                    // The two weighted spacers split the column's leftover height. On a normal
                    // screen the split is 1.5 to 1, so 60% goes above the offer cards and 40%
                    // below. On a large screen the split is 1.5 to 2, or about 43% and 57%.
                    Spacer(Modifier.weight(1.5f))
                    renderButtons(callbacks)
                    if (isLargeScreen()) {
                        Spacer(Modifier.weight(2f))
                    } else {
                        Spacer(Modifier.weight(1f))
                    }
                }
                Spacer(Modifier.height(8.dp))
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The whole 32dp-high footer text is the tap target for restoring purchases.
                    Box(
                        Modifier.height(32.dp).clickable(enabled = true, onClick = callbacks.onRestorePurchasesClicked),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            buildHighlightedText(uiState.staticText.footerText, uiState.staticText.footerHighlight),
                            Modifier.padding(horizontal = 8.dp),
                            color = colorResource(R.color.pokpok_black),
                            style = AppTypography.titleSmall,
                        )
                    }
                    Spacer(Modifier.height(12.dp))
                    // The label follows whichever offer is selected: the annual CTA when
                    // annualOffer.isSelected, and the monthly CTA otherwise.
                    PaywallButton(
                        text = if (uiState.annualOffer.isSelected) {
                            uiState.staticText.annualCtaText
                        } else {
                            uiState.staticText.monthlyCtaText
                        },
                        enabled = !isInPurchaseFlow,
                        topContent = { PaywallButtonContent(callbacks, this@PaywallScreen, 0).Content() },
                        bottomContent = { PaywallButtonContent(callbacks, this@PaywallScreen, 1).Content() },
                        onClick = callbacks.onPurchaseClicked,
                    )
                }
            }
            CloseButton(enabled = !isInPurchaseFlow, onClick = callbacks.onCloseClicked)
            // The overlay is declared last so it draws over everything else while a purchase is
            // running.
            LoadingOverlay(isInPurchaseFlow)
        }
    }

    @Composable
    fun renderButtons(callbacks: PaywallCallbacks) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val uiState = uiState
            val isInPurchaseFlow = uiState.isInPurchaseFlow
            // The two cards get equal weight around a 0.05 spacer, so each box gets 1 / 2.05,
            // about 48.8%, of the row width. Their inner alignments push the annual card toward
            // the gap from the left and the monthly card toward it from the right.
            Box(Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                OfferCard(uiState.annualOffer, !isInPurchaseFlow, callbacks.onAnnualOfferClicked)
            }
            Spacer(Modifier.weight(0.05f))
            Box(Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                OfferCard(uiState.monthlyOffer, !isInPurchaseFlow, callbacks.onMonthlyOfferClicked)
            }
        }
    }
}
