/*
 * Draws the referral-source question from the fixed uiState. A white Box holds a blob background
 * and a column. The column's upper part scrolls and holds the header, the answer buttons and the
 * disclaimer. Its footer holds the CTA button with the skip link above it. Each user action goes
 * out through Callbacks: onOptionClicked for each answer, then onCtaClicked and onSkipClicked.
 */
package app.onboarding2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.resources.ColorResIds
import app.resources.DimenResIds
import app.ui.components.PrimaryButton as BottomCtaButton
import app.ui.auth.BlobBackground
import app.ui.components.ColumnGap
import app.ui.components.OnboardingHeader
import app.ui.theme2.AppTypography
import app.ui2.UiHelpers
import app.util.AppUtils

/**
 * "How did you hear about us": the title, one button per answer (single choice), the
 * confidentiality note, and the CTA footer with the skip label. uiState is fixed per instance.
 */
class ReferralSourceScreen(
    val uiState: ReferralSourceState,
) : AppUtils() {

    /**
     * uiState is read straight from the instance, so a changed selection appears only when a
     * ReferralSourceScreen holding the new state is composed.
     */
    @Composable
    fun Content(callbacks: Callbacks) {
        Box(
            modifier = Modifier.background(color = colorResource(ColorResIds.pokpok_white), shape = RectangleShape),
            contentAlignment = Alignment.Center,
        ) {
            // The background is declared before the column, so the Box draws it underneath the
            // content.
            BlobBackground()
            Column(
                modifier = Modifier.padding(horizontal = dimensionResource(DimenResIds.screen_default_horizontal_padding)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // Only this column scrolls, so the CTA footer always stays on screen.
                Column(
                    modifier = Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // With ReferralSourceState.INITIAL every text is blank, so the header and the
                    // disclaimer render empty until the loader publishes the real strings.
                    val staticText = uiState.staticText
                    OnboardingHeader(title = staticText.headerTitle, subtitle = "")
                    Spacer(modifier = Modifier.height(8.dp))
                    Spacer(modifier = Modifier.weight(1f))
                    OptionsList(callbacks)
                    ColumnGap()
                    Text(
                        text = staticText.disclaimerText,
                        color = colorResource(ColorResIds.pokpok_dark_grey),
                        style = AppTypography.labelSmall,
                    )
                    // This gap keeps the disclaimer off the very end of the scrolled area.
                    Spacer(modifier = Modifier.height(8.dp))
                }
                // This gap separates the scrolling part from the CTA footer, which stays outside
                // the scroll.
                Spacer(modifier = Modifier.height(8.dp))
                // The CTA is enabled only while an answer is selected.
                BottomCtaButton(
                    text = uiState.staticText.ctaText,
                    enabled = uiState.options.any { it.isSelected },
                    topContent = {
                        Text(
                            text = uiState.staticText.skipText,
                            modifier = Modifier.clickable(onClick = callbacks.onSkipClicked),
                        )
                    },
                    onClick = callbacks.onCtaClicked,
                )
            }
        }
    }

    /**
     * Answer buttons in list order, 6dp apart, wrapping onto further rows when they do not fit.
     */
    @Composable
    fun OptionsList(callbacks: Callbacks) {
        // Each button is at most 140dp wide with 6dp gaps, so a 600dp row holds four full-width
        // buttons (4×140 + 3×6 = 578dp) before wrapping.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // When the list is empty, as in the initial state, the FlowRow draws nothing, and
            // any() in the CTA returns false, so the CTA stays disabled.
            for (option in uiState.options) {
                // The fixed 72dp height and single-line titles keep every button the same height.
                // The callback gets the option as it was rendered, including its current
                // isSelected.
                UiHelpers.BorderedTextButton(
                    modifier = Modifier.height(72.dp).widthIn(max = 140.dp),
                    text = option.title,
                    selected = option.isSelected,
                    allowMultiline = false,
                    onClick = { callbacks.onOptionClicked(option) },
                )
            }
        }
    }
}
