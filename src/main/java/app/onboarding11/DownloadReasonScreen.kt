/*
 * Draws the download-reason question from one OnboardingDownloadReasonUiState snapshot and reports
 * every tap through OnboardingCallbacks, keeping no state beyond scroll positions. A header, the
 * option row and a disclaimer scroll together above a continue button that stays at the bottom.
 * Skip and continue go straight to the callbacks, while each option tap runs a remembered
 * DeferredAction built from the callbacks and that option.
 */
package app.onboarding11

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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.util.AppUtils
import app.resources.ColorResIds
import app.resources.DimenResIds
import app.ui.theme2.AppTypography
import app.ui2.UiHelpers
import app.ui.auth.BlobBackground
import app.ui.components.PrimaryButton as BottomCtaButton
import app.ui.components.ColumnGap
import app.ui.components.OnboardingHeader
import app.onboarding.DeferredAction

/**
 * Reads only uiState, fixed at construction, so showing new selections needs a new instance built
 * from the latest state.
 */
class DownloadReasonScreen(
    val uiState: OnboardingDownloadReasonUiState
) : AppUtils() {

    @Composable
    fun Content(callbacks: OnboardingCallbacks) {
        Box(
            modifier = Modifier.background(
                color = colorResource(ColorResIds.pokpok_white),
                shape = RectangleShape
            ),
            contentAlignment = Alignment.Center
        ) {
            // Drawn first inside the Box, so the content column paints over it.
            BlobBackground()

            // Holds the scrolling block and the button; horizontal padding comes from a dimension
            // resource, so both share the same inset.
            Column(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(DimenResIds.screen_default_horizontal_padding)
                ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) gives this block all height left after the spacer and button, so the
                // button stays pinned while long content scrolls.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // staticText supplies every fixed label here, from header to disclaimer, plus
                    // the button's text.
                    val state = uiState.staticText

                    OnboardingHeader(
                        title = state.headerTitle,
                        subtitle = state.headerSubtitle
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    Spacer(modifier = Modifier.weight(1f))

                    OptionsList(callbacks)

                    ColumnGap()

                    // The disclaimer sits after the option row, still inside the scrolling block.
                    Text(
                        text = state.disclaimerText,
                        color = colorResource(ColorResIds.pokpok_dark_grey),
                        style = AppTypography.labelSmall
                    )

                    Spacer(modifier = Modifier.height(8.dp))
                }

                Spacer(modifier = Modifier.height(8.dp))

                val index = uiState.staticText.ctaText
                // Enables continue only once a choice exists: options [false, true, false, false]
                // gives true, while EMPTY's empty list gives false.
                val anySelected = uiState.options.any { it.isSelected }

                // The skip label sits in the button's content slot with its own click handler.
                BottomCtaButton(
                    text = index,
                    enabled = anySelected,
                    topContent = {
                        Text(
                            text = uiState.staticText.skipText,
                            modifier = Modifier.clickable(onClick = callbacks.onSkipClicked)
                        )
                    },
                    onClick = callbacks.onCtaClicked
                )
            }
        }
    }

    /**
     * All options share one non-wrapping, horizontally scrolling Row, 6dp apart. Each button is 72dp tall,
     * at most 140dp wide and single-line.
     */
    @Composable
    fun OptionsList(callbacks: OnboardingCallbacks) {
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Iterates in list order, so chips appear in the order LoadUiStateCoroutine built
            // them.
            for (option in uiState.options) {
                val text = option.title
                val boolean = option.isSelected

                // Keyed on callbacks and option; a toggle yields an unequal option copy, so a new
                // DeferredAction captures it while unchanged options keep theirs.
                val action = remember(
                    callbacks,
                    option
                ) {
                    DeferredAction(26, callbacks, option)
                }

                // selected is taken from the snapshot's isSelected, and the tap itself only runs
                // the cached action.
                UiHelpers.BorderedTextButton(
                    modifier = Modifier.height(72.dp).widthIn(max = 140.dp),
                    text = text,
                    selected = boolean,
                    allowMultiline = false,
                    onClick = { action() }
                )
            }
        }
    }
}
