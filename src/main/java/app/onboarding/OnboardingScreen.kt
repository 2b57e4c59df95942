/*
 * Renders one onboarding explainer screen in Jetpack Compose, with every string read from
 * uiState.staticText. Content is the entry point: a white Box holds a Row with the Header column
 * and the Illustration side by side, and a PrimaryButton aligned to the bottom center that
 * forwards clicks to callbacks.onCtaClicked. Header stacks a title, a subtitle, the Headline with
 * its inline icon, and DotList, which emits three DotItem rows. The only state created here is the
 * scroll position that Header remembers.
 */
package app.onboarding

import app.resources.ColorResIds
import app.resources.DimenResIds
import app.resources.DrawableResIds
import app.ui.components.PrimaryButton
import app.ui.theme2.AppTypography
import app.ui.theme2.getAppColor
import app.util.AppUtils
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.foundation.background

/**
 * Holds the UI state that every composable below reads its text from.
 */
class OnboardingScreen(val uiState: OnboardingExplainerUiState) : AppUtils() {

    @Composable
    fun Headline() {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The "imageId" placeholder sits between the two text parts and is drawn as an inline image.
            val text = buildAnnotatedString {
                append(uiState.staticText.headerDescriptionPart1)
                appendInlineContent("imageId")
                append(uiState.staticText.headerDescriptionPart2)
            }
            // The map key must match the id given to appendInlineContent, or the placeholder is
            // left with no content; the 26.sp size makes the icon scale with the text size.
            val inlineContent = mapOf(
                "imageId" to InlineTextContent(
                    Placeholder(
                        width = 26.sp,
                        height = 26.sp,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.Center,
                    ),
                ) {
                    Image(
                        painter = painterResource(DrawableResIds.ic_grown_up_access),
                        contentDescription = null,
                    )
                },
            )
            Text(
                text = text,
                color = getAppColor(ColorResIds.pokpok_black),
                inlineContent = inlineContent,
                style = AppTypography.titleSmall,
            )
        }
    }

    @Composable
    fun Header() {
        // Padding is applied before verticalScroll, so the scroll viewport is the full height
        // minus the 100dp kept free at the bottom, the area where Content aligns the button; the
        // width is capped at 380dp.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(bottom = 100.dp)
                .widthIn(max = 380.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
        ) {
            Text(
                text = uiState.staticText.headerTitle,
                color = getAppColor(ColorResIds.pokpok_blue),
                style = AppTypography.displayMedium,
            )
            Spacer(modifier = Modifier.height(dimensionResource(DimenResIds.onboarding_header_subtitle_spacing)))
            Text(
                text = uiState.staticText.headerSubtitle,
                color = getAppColor(ColorResIds.pokpok_black),
                style = AppTypography.headlineSmall,
            )
            Spacer(modifier = Modifier.height(dimensionResource(DimenResIds.onboarding_header_subtitle_spacing)))
            // Headline and DotList emit into this Column, so they continue the vertical stack
            // below the subtitle.
            Headline()
            DotList()
        }
    }

    @Composable
    fun Illustration() {
        Column(
            modifier = Modifier
                .size(width = 280.dp, height = 340.dp),
        ) {
            // The 1.5 and 1 weights split the Column's leftover height 3:2, so the image sits
            // below center; for example, 100dp of free space gives 60dp above and 40dp below.
            Spacer(Modifier.weight(1.5f))
            Image(
                painter = painterResource(DrawableResIds.explainer_grown_up_explainer_image),
                contentDescription = null,
                modifier = Modifier,
                contentScale = ContentScale.Crop,
            )
            Spacer(Modifier.weight(1f))
        }
    }

    @Composable
    fun Content(modifier: Modifier, callbacks: Callbacks) {
        Box(
            modifier = modifier.background(getAppColor(ColorResIds.pokpok_white)),
            contentAlignment = Alignment.Center,
        ) {
            // Both horizontal paddings apply one after the other, so each side gets the dimension
            // resource plus 24dp; fillMaxSize then fills what remains.
            Row(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(DimenResIds.screen_default_horizontal_padding))
                    .padding(horizontal = 24.dp)
                    .padding(top = 8.dp)
                    .fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Header and Illustration have no weight and are measured first; these three
                // equal-weight spacers then share the remaining width evenly.
                Spacer(Modifier.weight(0.1f))
                Header()
                Spacer(Modifier.weight(0.1f))
                Illustration()
                Spacer(Modifier.weight(0.1f))
            }
            Spacer(Modifier.height(8.dp))
            // Box draws later children on top, so the button overlays the Row at its bottom edge
            // instead of being placed beneath it.
            PrimaryButton(
                modifier = Modifier.align(Alignment.BottomCenter),
                text = uiState.staticText.ctaButtonText,
                onClick = callbacks.onCtaClicked,
            )
        }
    }

    @Composable
    fun DotItem(dotColor: Int, text: String) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(dotColor),
                contentDescription = null,
                modifier = Modifier,
                contentScale = ContentScale.Crop,
            )
            // The 12dp minimum width keeps at least that much gap between the dot and its text.
            Spacer(Modifier.widthIn(min = 12.dp))
            Text(
                text = text,
                color = getAppColor(ColorResIds.pokpok_black),
                style = AppTypography.labelSmall,
            )
        }
    }

    @Composable
    fun OnboardingScreen.DotList() {
        Text(
            text = uiState.staticText.bubbleHeadline,
            color = getAppColor(ColorResIds.pokpok_black),
            style = AppTypography.titleSmall,
        )
        Spacer(Modifier.height(12.dp))
        // Three fixed rows in blue, yellow and red order, each with its own text field, separated
        // by 4dp gaps.
        DotItem(DrawableResIds.dot_blue, uiState.staticText.blueText)
        Spacer(Modifier.height(4.dp))
        DotItem(DrawableResIds.dot_yellow, uiState.staticText.yellowText)
        Spacer(Modifier.height(4.dp))
        DotItem(DrawableResIds.dot_red, uiState.staticText.redText)
    }

}
