/*
 * Renders a paywall screen in Jetpack Compose from one UI state object: two plan cards beside a
 * column of three steps, with a restore link and a call-to-action button underneath. Content
 * builds the layered layout and delegates the left half to Buttons and the right half to Details.
 * Nothing here changes state; taps go out through PaywallCallbacks, and the loading and
 * purchase-flow flags only enable, disable, show or hide parts. Whether annualOffer is selected
 * picks both the button label and the last step.
 */
package paywall5

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.PrimaryButton as CtaButton
import app.model.StepPosition
import app.resources.ColorResIds
import app.resources.DimenResIds
import app.ui.components.ResizableText as AutoSizeText
import app.ui.components.TextSizeConfig as FontSizeRange
import app.ui.components.LoadingOverlay
import app.ui.offer.OfferCard
import app.ui.offer.OffersBackground
import app.ui.components.CloseButton
import app.ui.steps.StepItem
import app.ui.steps.StepsBackground
import app.ui.text.highlightedText
import app.ui.theme2.AppTypography
import app.util.AppUtils

/**
 * Content, Buttons and Details all read the same uiState property; user actions leave only through
 * the PaywallCallbacks that Content receives and passes on to Buttons.
 */
internal class PaywallScreenContent(val uiState: ScreenSevenStepsPaywallUiState) : AppUtils() {

    @Composable
    fun Content(callbacks: PaywallCallbacks) {
        val showPurchasePanel = uiState.isInPurchaseFlow
        val opacity by animateFloatAsState(
            targetValue = 1F,
            animationSpec = tween(250),
        )

        // Box children are stacked in declaration order, so the white background and the two
        // decorative backgrounds sit below the main column, while the close button and loading
        // overlay, declared last, draw over it.
        Box(
            modifier = Modifier.background(
                color = colorResource(ColorResIds.pokpok_white),
                shape = RectangleShape,
            ),
            contentAlignment = Alignment.Center,
        ) {
            OffersBackground()
            StepsBackground()

            Column(
                modifier = Modifier
                    .alpha(opacity)
                    .padding(horizontal = dimensionResource(DimenResIds.screen_default_horizontal_padding)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // weight(1F) gives this column all height left after the 8dp spacer and the
                // restore/CTA block, so the bottom block keeps its natural size and this area
                // absorbs screen-size changes.
                Column(
                    modifier = Modifier.fillMaxWidth().weight(1F),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Free height is split 1.2 : 1 between this spacer and the one after the row,
                    // placing the row slightly below centre; with 220dp free, 120dp goes above and
                    // 100dp below.
                    Spacer(Modifier.weight(1.2F))

                    // Offers on the left, steps on the right
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Width is split by weight after the fixed 12dp gap: total weight is 3.3,
                        // so on a 342dp row 330dp remain, Buttons and Details get 100dp each and
                        // each 0.1 spacer gets 10dp.
                        Spacer(Modifier.weight(0.1F))

                        Buttons(
                            modifier = Modifier.weight(1F),
                            callbacks = callbacks,
                        )

                        Spacer(Modifier.width(12.dp))
                        Spacer(Modifier.weight(0.1F))

                        Details(
                            modifier = Modifier.weight(1F),
                        )

                        Spacer(Modifier.weight(0.1F))
                    }

                    Spacer(Modifier.weight(1F))
                }

                Spacer(Modifier.height(8.dp))

                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    val staticText = uiState.staticText

                    // The whole 32dp-high box, not only the text, forwards taps to
                    // onRestoreClicked.
                    Box(
                        modifier = Modifier
                            .height(32.dp)
                            .clickable(enabled = true, onClick = { callbacks.onRestoreClicked() }),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = highlightedText(staticText.restoreText, staticText.restoreHighlight),
                            modifier = Modifier.padding(horizontal = 8.dp),
                            color = colorResource(ColorResIds.pokpok_black),
                            style = AppTypography.small,
                        )
                    }

                    Spacer(Modifier.height(12.dp))

                    // Only annualOffer.isSelected is consulted; when it is false, including when
                    // neither offer is selected, annualCtaText is used.
                    val cta = if (uiState.annualOffer.isSelected) {
                        staticText.monthlyCtaText
                    } else {
                        staticText.annualCtaText
                    }
                    // this@PaywallScreenContent is needed because inside the Column lambda plain
                    // this is the column scope; the button gets enabled = false while
                    // uiState.isLoading is true, matching the offer cards.
                    CtaButton(
                        text = cta,
                        enabled = !uiState.isLoading,
                        topContent = courseButton(this@PaywallScreenContent, callbacks),
                        bottomContent = actionButtons(this@PaywallScreenContent, callbacks),
                        onClick = callbacks.onCtaClicked,
                    )
                }
            }

            // Hidden during the purchase flow, so skipping is only offered outside it.
            if (!uiState.isInPurchaseFlow) CloseButton(
                onClick = callbacks.onSkipClicked,
            )
            // Declared last in the Box so it is drawn above every other child.
            LoadingOverlay(uiState.isLoading)
        }
    }

    /**
     * Stacks the annual card above the monthly one with a 12dp gap, aligned toward the step
     * column; both cards get enabled = false while loading.
     */
    @Composable
    fun Buttons(
        modifier: Modifier,
        callbacks: PaywallCallbacks,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End,
        ) {
            Box(contentAlignment = Alignment.CenterEnd) {
                OfferCard(
                    offer = uiState.annualOffer,
                    enabled = !uiState.isLoading,
                    onClick = callbacks.onAnnualPlanClicked,
                )
            }

            Spacer(modifier = Modifier.height(12.dp))

            Box(contentAlignment = Alignment.CenterStart) {
                OfferCard(
                    offer = uiState.monthlyOffer,
                    enabled = !uiState.isLoading,
                    onClick = callbacks.onMonthlyPlanClicked,
                )
            }
        }
    }

    @Composable
    fun Details(
        modifier: Modifier,
    ) {
        // fillMaxHeight takes the row's height, and verticalScroll lets the title and three steps
        // scroll when they need more than that.
        Column(
            modifier = modifier
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
                .padding(top = 16.dp, end = 24.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            // A fixed 36dp height with maxLines = 1 keeps the title to one line of constant
            // height, whatever the string length.
            Box(
                modifier = Modifier.fillMaxWidth().height(36.dp),
                contentAlignment = Alignment.Center,
            ) {
                val titleStyle = AppTypography.titleLarge
                AutoSizeText(
                    text = uiState.staticText.title,
                    modifier = Modifier.fillMaxWidth().padding(end = 4.dp),
                    color = colorResource(ColorResIds.pokpok_blue),
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                    style = titleStyle,
                    sizeConfig = FontSizeRange(6, titleStyle.fontSize, 0L),
                )
            }

            Spacer(Modifier.height(8.dp))

            // The three StepItem calls pass First, Normal and Last in that order, so the list
            // always has exactly three entries.
            val step = uiState.staticText.firstStep
            StepItem(
                title = step.title,
                description = step.description,
                position = StepPosition.First,
            )

            val localStep = uiState.staticText.secondStep
            StepItem(
                title = localStep.title,
                description = localStep.description,
                position = StepPosition.Normal,
            )

            // The last step depends on which offer is selected
            if (uiState.annualOffer.isSelected) {
                val thirdStep = uiState.staticText.thirdStepAnnual
                StepItem(
                    title = thirdStep.title,
                    description = thirdStep.description,
                    position = StepPosition.Last,
                )
            } else {
                // Reached whenever annualOffer.isSelected is false, including when neither offer
                // is selected; monthlyOffer.isSelected is never read here.
                val thirdStep = uiState.staticText.thirdStepMonthly
                StepItem(
                    title = thirdStep.title,
                    description = thirdStep.description,
                    position = StepPosition.Last,
                )
            }
        }
    }
}
