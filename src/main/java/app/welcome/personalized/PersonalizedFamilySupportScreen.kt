/*
 * Draws the family-support question screen from an immutable ui state and sends every user action
 * to the given callbacks. The screen keeps no selection of its own: each option's look comes only
 * from the isSelected flag in the state, so a click changes nothing until a new state arrives. A
 * scrollable block holds the title, subtitle and one row of option tiles, and a fixed
 * call-to-action bar sits under it. Each tile crossfades between an on and an off picture and
 * animates its label colour.
 */
package app.welcome.personalized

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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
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
import com.zenladex.pokpok.android.R
import app.onboarding.OptionId
import app.ui.components.BackButton
import app.ui.components.BottomCtaBar
import app.ui.components.ScreenBackground
import app.ui.components.FractionalSpacer
import app.personalized.ScreenTitle
import app.ui.components.SkipButton
import app.ui.theme2.ThemeDimens
import app.ui.theme2.AppTypography
import app.util.AppUtils

/**
 * Each instance draws one fixed ui state; ShowPaywallCoroutine builds a new instance for every
 * state value its source flow emits.
 */
class PersonalizedFamilySupportScreen(val uiState: ScreenPersonalizedFamilySupportUiState) : AppUtils() {
    @Composable
    fun ScreenContent(callbacks: WelcomeCallbacks) {
        // The white background sits under ScreenBackground, which is drawn first so the content
        // column paints over it.
        Box(
            modifier = Modifier.background(colorResource(R.color.pokpok_white)),
            contentAlignment = Alignment.Center
        ) {
            ScreenBackground()
            Column(
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.screen_default_horizontal_padding)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                val staticText = uiState.staticText
                // The weight lets this block take all height the bar below leaves free, and the
                // scroll keeps the title, subtitle and options reachable when that space is too
                // small.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    ScreenTitle(staticText.title)
                    FractionalSpacer(0.1f, 0.3f)
                    Text(
                        staticText.subtitle,
                        color = colorResource(R.color.pokpok_black),
                        textAlign = TextAlign.Center,
                        style = AppTypography.headlineSmall
                    )
                    Spacer(Modifier.weight(1f))
                    // Every option goes into one row with a capped height, so each tile's width,
                    // and through the aspect ratio its height, shrinks as more options are added.
                    Row(
                        modifier = Modifier.heightIn(max = ThemeDimens.optionsMaxHeight.dp),
                        horizontalArrangement = Arrangement.spacedBy(20.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        uiState.options.forEach {
                            OptionRow(it, callbacks)
                        }
                    }
                    Spacer(Modifier.weight(1f))
                }
                Spacer(Modifier.height(8.dp))
                // The bar stays outside the scrolling block so it is always visible. Its back
                // button calls onCloseClicked, not a separate back callback, and the CTA can be
                // pressed only while isCtaEnabled is true.
                BottomCtaBar(
                    text = staticText.ctaText,
                    enabled = uiState.isCtaEnabled,
                    leadingContent = { BackButton(onClick = callbacks.onCloseClicked) },
                    trailingContent = { SkipButton(text = uiState.staticText.skipText, onClick = callbacks.onSkipClicked) },
                    onClick = callbacks.onCtaClicked
                )
            }
        }
    }

    @Composable
    fun RowScope.OptionRow(option: Option, callbacks: WelcomeCallbacks) {
        // The fields are unpacked by position, so reordering Option's constructor parameters would
        // silently mix up these three values.
        val (optionId, isSelected, optionText) = option
        // A selected LEARNING tile gets a black label and other selected tiles a white one, likely
        // to contrast with their pictures; any unselected tile is switched to grey below.
        var textColor = when (optionId) {
            OptionId.LEARNING -> colorResource(R.color.pokpok_black)
            else -> colorResource(R.color.pokpok_white)
        }
        // Neither image when has an else, so it compiles only while these four cases cover every
        // possible id; a new id needs its own pair of on and off drawables here.
        val onImage = when (optionId) {
            OptionId.LEARNING -> R.drawable.screen_personalization_family_support_learning_on
            OptionId.SCREEN_TIME -> R.drawable.screen_personalization_family_support_screen_time_on
            OptionId.INDEPENDENT_PLAY -> R.drawable.screen_personalization_family_support_independent_play_on
            OptionId.OTHER -> R.drawable.screen_personalization_family_support_other_on
        }
        val offImage = when (optionId) {
            OptionId.LEARNING -> R.drawable.screen_personalization_family_support_learning_off
            OptionId.SCREEN_TIME -> R.drawable.screen_personalization_family_support_screen_time_off
            OptionId.INDEPENDENT_PLAY -> R.drawable.screen_personalization_family_support_independent_play_off
            OptionId.OTHER -> R.drawable.screen_personalization_family_support_other_off
        }
        if (!isSelected) {
            textColor = colorResource(R.color.pokpok_grey)
        }
        // Changes in colour, such as white to grey when a tile is deselected, fade over 300 ms
        // instead of jumping.
        val animatedTextColor by animateColorAsState(textColor, tween(300), label = "")
        // With weight 1 each tile gets an equal share of the row's width, and aspectRatio 1.8 sets
        // its height from that, so a 180 dp wide tile is 100 dp high. The clip comes before
        // clickable so the touch ripple keeps the 20 percent rounded corners.
        Box(
            modifier = Modifier
                .weight(1f)
                .aspectRatio(1.8f)
                .clip(RoundedCornerShape(20))
                .clickable { callbacks.onOptionClicked(optionId) },
            contentAlignment = Alignment.Center
        ) {
            // Crossfade fades from the old picture to the new one whenever isSelected flips,
            // instead of swapping the drawable at once.
            Crossfade(targetState = isSelected, label = "") { selected ->
                Image(
                    painter = painterResource(if (selected) onImage else offImage),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )
            }
            // The label is drawn after the picture so it lies on top, and a single line keeps a
            // long text from growing the tile.
            Text(
                optionText,
                Modifier
                    .align(Alignment.BottomStart)
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                color = animatedTextColor,
                maxLines = 1,
                style = AppTypography.titleMedium
            )
        }
    }
}
