/*
 * Draws a personalization screen in Compose from a ScreenPersonalizedMelreRixUiState and routes
 * every user action to a Callbacks object. Content stacks a background, a scrollable middle
 * section with title, illustration, subtitle and a row of option tiles, and a BottomActionBar with
 * back, skip and CTA controls. OptionItem renders each Option as a tile whose image and label
 * color follow isSelected and whose click reports that Option. The screen keeps no selection state
 * of its own, so a selection only shows once the caller supplies a new uiState.
 */
package app.melrerix

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.actionbar.BottomActionBar
import app.ui.components.ScreenBackground
import app.illustration.HeaderIllustration
import app.personalized.ScreenTitle as DebugScreen
import app.ui.components.BackButton
import children.ChildLearningOption.CREATIVITY
import children.ChildLearningOption.EMOTIONAL
import children.ChildLearningOption.PROBLEM_SOLVING
import children.ChildLearningOption.STEM
import app.resources.ColorResIds
import app.resources.DimenResIds
import app.resources.DrawableResIds
import app.util.AppUtils
import app.ui.theme2.AppTypography
import app.ui.theme2.ThemeDimens

class PersonalizedMelreRixScreen(
    val uiState: ScreenPersonalizedMelreRixUiState,
) : AppUtils() {

    @Composable
    fun Content(callbacks: Callbacks) {
        // The white Box sits under ScreenBackground, which is drawn first so the column content
        // paints over it.
        Box(
            modifier = Modifier.background(colorResource(ColorResIds.pokpok_white)),
            contentAlignment = Alignment.Center,
        ) {
            ScreenBackground()
            Column(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(DimenResIds.screen_default_horizontal_padding),
                ),
            ) {
                // weight(1f) gives this section all the height left after the spacer and action
                // bar, which keeps the bar at the bottom; the scroll lets tall content still be
                // reached.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Center,
                ) {
                    val staticText = uiState.staticText
                    // DebugScreen is an import alias of ScreenTitle.
                    DebugScreen(title = staticText.title)
                    HeaderIllustration(0.8f, 1f)
                    Text(
                        text = staticText.subtitle,
                        color = colorResource(ColorResIds.pokpok_black),
                        textAlign = TextAlign.Center,
                        style = AppTypography.headlineSmall,
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // Height is capped at ThemeDimens.optionsMaxHeight dp, with 20 dp between
                    // tiles.
                    Row(
                        modifier = Modifier.heightIn(max = ThemeDimens.optionsMaxHeight.dp),
                        horizontalArrangement = Arrangement.spacedBy(20.dp),
                    ) {
                        // Tiles appear in list order; an empty list, as in the EMPTY state, leaves
                        // the row empty.
                        uiState.options.forEach { OptionItem(it, callbacks) }
                    }
                    Spacer(modifier = Modifier.weight(1f))
                }
                Spacer(modifier = Modifier.height(8.dp))
                // Back maps to onCloseClicked, the secondary text button to onSkipClicked and the
                // CTA to onCtaClicked; isCtaEnabled is passed through unchanged.
                BottomActionBar(
                    ctaText = uiState.staticText.ctaText,
                    isCtaEnabled = uiState.isCtaEnabled,
                    navigationContent = { BackButton(onClick = callbacks.onCloseClicked) },
                    secondaryContent = {
                        TextButton(onClick = callbacks.onSkipClicked) {
                            Text(text = uiState.staticText.skipText)
                        }
                    },
                    onCtaClick = callbacks.onCtaClicked,
                )
            }
        }
    }

    /**
     * Declared on RowScope so weight(1f) can split the row width equally among the tiles.
     */
    @Composable
    fun RowScope.OptionItem(
        option: Option,
        callbacks: Callbacks,
    ) {
        // Color for a selected label: black on the STEM tile, white on every other tile.
        val baseColor = when (option.id) {
            STEM -> colorResource(ColorResIds.pokpok_black)
            else -> colorResource(ColorResIds.pokpok_white)
        }
        // This when has no else branch, so a new MelreRixOption value fails to compile until
        // both image maps cover it.
        val selectedImage = when (option.id) {
            STEM -> DrawableResIds.screen_personalization_child_learning_stem_on
            PROBLEM_SOLVING -> DrawableResIds.screen_personalization_child_learning_problem_solving_on
            CREATIVITY -> DrawableResIds.screen_personalization_child_learning_creativity_on
            EMOTIONAL -> DrawableResIds.screen_personalization_child_learning_emotional_on
        }
        val unselectedImage = when (option.id) {
            STEM -> DrawableResIds.screen_personalization_child_learning_stem_off
            PROBLEM_SOLVING -> DrawableResIds.screen_personalization_child_learning_problem_solving_off
            CREATIVITY -> DrawableResIds.screen_personalization_child_learning_creativity_off
            EMOTIONAL -> DrawableResIds.screen_personalization_child_learning_emotional_off
        }
        // Unselected labels are grey whatever the option.
        val textColor = if (!option.isSelected) colorResource(ColorResIds.pokpok_grey) else baseColor
        // Animates the label color over 300 ms whenever selection flips, instead of jumping.
        val animatedColor by animateColorAsState(
            targetValue = textColor,
            animationSpec = tween(300),
            label = "",
        )
        // Each tile's height follows its width at 1.8:1, e.g. a 180 dp wide tile is 100 dp tall;
        // clip comes before clickable so the press ripple stays inside the rounded corners.
        Box(
            modifier = Modifier
                .weight(1f)
                .aspectRatio(1.8f)
                .clip(RoundedCornerShape(20.dp))
                .clickable { callbacks.onOptionClicked(option) },
            contentAlignment = Alignment.Center,
        ) {
            // Crossfade blends the on and off drawables when isSelected changes.
            Crossfade(targetState = option.isSelected, label = "") { selected ->
                Image(
                    painter = painterResource(if (selected) selectedImage else unselectedImage),
                    contentDescription = null,
                )
            }
            // Overlaid at the bottom-left on one line, so longer labels are cut off.
            Text(
                text = option.text,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                color = animatedColor,
                maxLines = 1,
                style = AppTypography.titleMedium,
            )
        }
    }
}
