/*
 * Renders a personalization step where the user picks child activities from a row of square image
 * tiles, then continues, skips or goes back. Options, counts and strings all come from the
 * DalbeTixUiState held by the screen. Every user action goes out through the Callbacks passed to
 * content, so selection is read from uiState rather than kept here. content lays out the header,
 * title, progress, a live selection counter, the option row and a bottom action bar, and calls
 * optionItem once per option.
 */
package app.dalbetix

import activities.ChildActivity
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
import app.resources.ColorResIds
import app.resources.DimenResIds
import app.resources.DrawableResIds
import app.ui.theme2.AppTypography
import app.ui.theme2.ThemeDimens
import app.util.AppUtils
import onboarding.OnboardingHeader
import app.personalized.OnboardingProgress
import app.personalized.ScreenTitle as TitleSection
import app.ui.components.BackButton
import app.ui.components.BottomCtaBar as CtaButtonBar
import app.ui.components.ResizableText as AutoResizeText
import app.ui.components.SkipButton as BorderedButton

class PersonalizationScreen(
    val uiState: DalbeTixUiState,
) : AppUtils() {
        /**
         * The inner weighted column takes all the height left after the 8dp spacer and the CTA
         * bar. This keeps the bar at the bottom while the options area scrolls.
         */
        @Composable
        fun content(
            callbacks: Callbacks,
        ) {
            val staticText = uiState.staticText

            Box(
                modifier = Modifier.background(colorResource(id = ColorResIds.pokpok_white)),
                contentAlignment = Alignment.Center,
            ) {
                OnboardingHeader()
                Column(
                    modifier =
                        Modifier
                            .padding(horizontal = dimensionResource(id = DimenResIds.screen_default_horizontal_padding)),
                ) {
                    Column(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .weight(1f)
                                .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Center,
                    ) {
                        TitleSection(staticText.title)
                        OnboardingProgress(0.55f, 0.8f)
                        // The subtitle is followed by a selected/max counter, recomputed from the
                        // options list on each composition. For example, two selected options with
                        // maxNumberOfChoices 3 give "subtitle (2/3)".
                        Text(
                            text =
                                "${staticText.subtitle} (${uiState.options.count { it.isSelected }}/${uiState.maxNumberOfChoices})",
                            color = colorResource(id = ColorResIds.pokpok_black),
                            textAlign = TextAlign.Center,
                            style = AppTypography.titleLarge,
                        )
                        // Equal-weight spacers above and below the option row split the free
                        // vertical space, which keeps the row centred.
                        Spacer(modifier = Modifier.weight(1f))
                        // The row height is capped at ThemeDimens.optionRowMaxHeight, and tiles
                        // are placed 16dp apart.
                        Row(
                            modifier = Modifier.heightIn(max = ThemeDimens.optionRowMaxHeight.dp),
                            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
                        ) {
                            // Options are drawn in list order. optionItem runs in this RowScope so
                            // that each tile can take an equal weight of the row width.
                            uiState.options.forEach {
                                optionItem(option = it, callbacks = callbacks)
                            }
                        }
                        Spacer(modifier = Modifier.weight(1f))
                    }

                    Spacer(modifier = Modifier.height(8.dp))
                    // The main CTA is enabled only when uiState.ctaEnabled is true. Back calls
                    // onCloseClicked and skip calls onSkipClicked, and neither depends on the
                    // current selection.
                    CtaButtonBar(
                        text = staticText.ctaText,
                        enabled = uiState.ctaEnabled,
                        leadingContent = { BackButton(onClick = callbacks.onCloseClicked) },
                        trailingContent = {
                            BorderedButton(text = uiState.staticText.skipText, onClick = callbacks.onSkipClicked)
                        },
                        onClick = callbacks.onCtaClicked,
                    )
                }
            }
        }

        /**
         * Draws one square tile. The label colour and the image pair are chosen from option.id,
         * then adjusted by option.isSelected.
         */
        @Composable
        fun RowScope.optionItem(
            option: Option,
            callbacks: Callbacks,
        ) {
            // This is a var because it is replaced with grey below for unselected options.
            // Selected EXPLORATION, ARTS and STORYTELLING tiles get a black label, and every other
            // activity gets a white one.
            var textColor =
                when (option.id) {
                    ChildActivity.EXPLORATION, ChildActivity.ARTS, ChildActivity.STORYTELLING -> {
                        colorResource(id = ColorResIds.pokpok_black)
                    }

                    else -> {
                        colorResource(id = ColorResIds.pokpok_white)
                    }
                }
            // Both image lookups are when expressions with no else branch, so they must cover
            // every ChildActivity value. Adding an activity requires new on and off drawables
            // here, or the code won't compile.
            val imageOn =
                when (option.id) {
                    ChildActivity.EXPLORATION -> {
                        DrawableResIds.screen_personalization_child_activites_exploration_on
                    }

                    ChildActivity.ARTS -> {
                        DrawableResIds.screen_personalization_child_activites_arts_on
                    }

                    ChildActivity.MUSIC -> {
                        DrawableResIds.screen_personalization_child_activites_music_on
                    }

                    ChildActivity.STORYTELLING -> {
                        DrawableResIds.screen_personalization_child_activites_storytelling_on
                    }

                    ChildActivity.DRESSUP -> {
                        DrawableResIds.screen_personalization_child_activites_dressup_on
                    }

                    ChildActivity.BUILDING -> {
                        DrawableResIds.screen_personalization_child_activites_building_on
                    }
                }
            val imageOff =
                when (option.id) {
                    ChildActivity.EXPLORATION -> {
                        DrawableResIds.screen_personalization_child_activites_exploration_off
                    }

                    ChildActivity.ARTS -> {
                        DrawableResIds.screen_personalization_child_activites_arts_off
                    }

                    ChildActivity.MUSIC -> {
                        DrawableResIds.screen_personalization_child_activites_music_off
                    }

                    ChildActivity.STORYTELLING -> {
                        DrawableResIds.screen_personalization_child_activites_storytelling_off
                    }

                    ChildActivity.DRESSUP -> {
                        DrawableResIds.screen_personalization_child_activites_dressup_off
                    }

                    ChildActivity.BUILDING -> {
                        DrawableResIds.screen_personalization_child_activites_building_off
                    }
                }
            // Unselected options show their label in grey
            if (!option.isSelected) {
                textColor = colorResource(id = ColorResIds.pokpok_grey)
            }
            // Fades the label colour over 300 ms whenever the selection toggles, for example from
            // black to grey when an ARTS tile is deselected.
            val animatedTextColor by animateColorAsState(
                targetValue = textColor,
                animationSpec = tween(durationMillis = 300),
                label = "",
            )
            // Each tile takes an equal share of the row width and is kept square. Clipping to 20
            // percent rounded corners before clickable keeps the touch ripple inside that shape. A
            // click only reports the option, so the tile changes once uiState reflects the new
            // selection.
            Box(
                modifier =
                    Modifier
                        .weight(1f)
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(20))
                        .clickable { callbacks.onOptionClicked(option) },
                contentAlignment = Alignment.Center,
            ) {
                // Crossfades between the on and off images, keyed by isSelected, so a toggle
                // animates instead of swapping instantly.
                Crossfade(targetState = option.isSelected, label = "") { selected ->
                    Image(
                        painter = painterResource(id = if (selected) imageOn else imageOff),
                        contentDescription = null,
                    )
                }
                // The label sits over the image at the bottom-left with padding, limited to one
                // line and resized to fit.
                AutoResizeText(
                    text = option.text,
                    modifier =
                        Modifier
                            .align(Alignment.BottomStart)
                            .padding(
                                horizontal = 12.dp,
                                vertical = 6.dp,
                            ),
                    color = animatedTextColor,
                    maxLines = 1,
                    style = AppTypography.bodyLarge,
                )
            }
        }
}
