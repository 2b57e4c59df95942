/*
 * Draws the child-age step from a ChildAgeUiState. It shows a white backdrop with a top
 * decoration, then a centred column of title, subtitle and a row of square age cards, then a
 * bottom bar with back, main and skip buttons. The screen keeps no state of its own and passes
 * every tap to the OnboardingCallbacks given to Content. Because uiState is a val, a change only
 * shows when a ChildAgeScreen holding the new uiState is drawn. Each card takes its look from its
 * AgeSelection and animates its colours when isSelected changes.
 */
package app.childage

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import scrolling.rememberScreenScrollState
import scrolling.screenScroll
import androidx.compose.material3.Text as StyledText
import app.decoration.BlobYellowTopDecoration
import common.ProportionalSpacer
import screen.TitleSection
import app.ui.components.BackButton
import app.ui.components.BottomCtaBar as BorderedTextButton
import app.ui.components.SkipButton
import screen.BaseScreen
import com.zenladex.pokpok.android.R
import app.ui.theme2.AppTypography
import app.ui.theme2.ThemeDimens

/**
 * Child age selection screen with tappable age option cards.
 */
class ChildAgeScreen(val uiState: ChildAgeUiState) : BaseScreen() {

    /**
     * Age option card with rounded corners and tappable area.
     * Background and text colours animate between the selected and unselected look.
     */
    @Composable
    private fun RowScope.AgeOptionCard(
        selection: AgeSelection,
        callbacks: OnboardingCallbacks,
    ) {
        val text = selection.text
        val color = selection.color
        // The selected fill and text colours are paired for each DimenResIds constant, and neither
        // when has an else branch, so a new constant needs a branch in both before this compiles.
        val selectedBackgroundColor = colorResource(
            when (color) {
                DimenResIds.RED -> R.color.pokpok_red
                DimenResIds.BLUE -> R.color.pokpok_blue
                DimenResIds.YELLOW -> R.color.pokpok_yellow
                DimenResIds.GREEN -> R.color.pokpok_green
                DimenResIds.ORANGE -> R.color.pokpok_orange
                DimenResIds.PURPLE -> R.color.pokpok_purple
            }
        )
        val selectedTextColor = colorResource(
            when (color) {
                DimenResIds.RED -> R.color.pokpok_yellow
                DimenResIds.BLUE -> R.color.pokpok_white
                DimenResIds.YELLOW -> R.color.pokpok_red
                DimenResIds.GREEN -> R.color.pokpok_yellow
                DimenResIds.ORANGE -> R.color.pokpok_white
                DimenResIds.PURPLE -> R.color.pokpok_yellow
            }
        )
        // When isSelected flips, the fill fades over 300 ms between light grey and the option's
        // colour; the empty label only names the animation for tooling.
        val backgroundColor by animateColorAsState(
            if (selection.isSelected) selectedBackgroundColor else colorResource(R.color.pokpok_light_grey),
            tween(300),
            label = ""
        )
        // The text colour fades in step with the fill, between grey and the paired selected
        // colour.
        val textColor by animateColorAsState(
            if (selection.isSelected) selectedTextColor else colorResource(R.color.pokpok_grey),
            tween(300),
            label = ""
        )

        // weight(1f) gives every card an equal share of the row, and aspectRatio(1f) makes it
        // square. Clip comes before background and clickable so the fill and ripple follow the
        // rounded shape, and padding comes after clickable so the whole card takes taps. A tap
        // reports the bucket, not the label. RoundedCornerShape(20) is a percentage, so a 90 dp
        // card gets 18 dp corners.
        Box(
            modifier = Modifier
                .weight(1f)
                .aspectRatio(1f)
                .clip(RoundedCornerShape(20))
                .background(backgroundColor)
                .clickable { callbacks.onAgeClicked(selection.id) }
                .padding(8.dp),
            contentAlignment = Alignment.Center,
        ) {
            StyledText(
                text = text,
                color = textColor,
                style = AppTypography.labelLarge
            )
        }
    }

    /**
     * Reads all content from uiState and hands every user action to callbacks without changing
     * anything itself.
     */
    @Composable
    fun Content(callbacks: OnboardingCallbacks) {
        // Box children stack, so the decoration drawn first sits behind the column.
        Box(
            modifier = Modifier.background(colorResource(R.color.pokpok_white)),
            contentAlignment = Alignment.Center,
        ) {
            // Large yellow blob at top
            BlobYellowTopDecoration()

            Column(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(R.dimen.screen_default_horizontal_padding)
                )
            ) {
                // weight(1f) gives this column the height left after the 8 dp spacer and the
                // bottom bar, which keeps the button bar at the bottom of the screen.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .screenScroll(rememberScreenScrollState()),
                    verticalArrangement = Arrangement.Center,
                ) {
                    val staticText = uiState.staticText

                    // Title section
                    TitleSection(staticText.title)

                    ProportionalSpacer(0.1f, 0.1f)

                    // Subtitle
                    Text(
                        text = staticText.subtitle,
                        color = colorResource(R.color.pokpok_black),
                        textAlign = TextAlign.Center,
                        style = AppTypography.headlineSmall
                    )

                    // This spacer and the one after the row split the leftover height equally,
                    // which centres the cards between the subtitle and the column's bottom.
                    Spacer(Modifier.weight(1f))

                    // Age options
                    Row(
                        modifier = Modifier.widthIn(max = ThemeDimens.maxContentWidth.dp),
                        horizontalArrangement = Arrangement.spacedBy(20.dp),
                    ) {
                        // Cards follow list order. With three options in a 320 dp row, the two 20
                        // dp gaps leave (320 − 40) / 3 ≈ 93 dp per square card, and widthIn stops
                        // the row growing past maxContentWidth.
                        uiState.ageSelections.forEach { selection ->
                            AgeOptionCard(
                                selection = selection,
                                callbacks = callbacks
                            )
                        }
                    }

                    Spacer(Modifier.weight(1f))
                }

                // Below this gap, the main button is enabled only while uiState.isCtaEnabled is
                // true, and back calls onCloseClicked.
                Spacer(Modifier.height(8.dp))

                // CTA button
                BorderedTextButton(
                    text = uiState.staticText.ctaText,
                    enabled = uiState.isCtaEnabled,
                    leadingContent = { BackButton(onClick = callbacks.onCloseClicked) },
                    trailingContent = {
                        SkipButton(
                            text = uiState.staticText.skipText,
                            onClick = callbacks.onSkipClicked
                        )
                    },
                    onClick = callbacks.onCtaClicked
                )
            }
        }
    }
}
