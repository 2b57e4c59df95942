/*
 * Draws the testimonials screen from one fixed OnboardingTestimonyUiState: a scrollable header
 * with one testimony on the left, a column of blob images on the right, and a primary button at
 * the bottom. Content keeps a remembered index that picks which testimony TestimonyItem shows, and
 * a LaunchedEffect hands that index state to TestimonyRotationCoroutine. Each new index value
 * recomposes TestimonyItem, which fades to the new item, and button clicks leave through the
 * Callbacks passed to Content.
 */
package app.onboarding.testimony

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.colorResource
import app.resources.ColorResIds
import app.resources.DimenResIds
import app.resources.DrawableResIds
import app.ui.auth.BlobBackground
import app.ui.components.PrimaryButton
import app.ui.theme2.AppTypography
import app.util.AppUtils

/**
 * uiState is an immutable val, so a new state needs a new screen instance; every composable here
 * reads it directly.
 */
class OnboardingTestimonyScreen internal constructor(
    internal val uiState: OnboardingTestimonyUiState,
): AppUtils() {


    @Composable
    fun Content(modifier: Modifier, callbacks: Callbacks) {

        // Starts at the first testimony; remember keeps the value across recompositions, but it
        // resets to 0 if Content leaves the composition.
        val autoRotateIndex = remember { mutableIntStateOf(0) }
        // Keyed on the testimony list, so the effect is cancelled and relaunched when the list
        // changes, for example from the EMPTY state's empty list to the three loaded items; the
        // coroutine gets this screen and the index state and runs in the effect's scope.
        LaunchedEffect(uiState.testimony) { TestimonyRotationCoroutine(this@OnboardingTestimonyScreen, autoRotateIndex)(this) }

        Box(
            contentAlignment = Alignment.Center,
            modifier = modifier
                .background(colorResource(ColorResIds.pokpok_white), shape = RectangleShape)
        ) {
            BlobBackground()
            Column(verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.padding(horizontal = dimensionResource(DimenResIds.screen_default_horizontal_padding))) {
                // weight(1f) gives this row all the height that the button and the 8dp spacer
                // leave, which keeps the button pinned at the bottom.
                Row(horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(horizontal = dimensionResource(DimenResIds.onboarding_testimony_horizontal_padding)).fillMaxWidth().weight(1f)) {
                    // Weighted, so it takes the row width left after the 40dp spacer and the blob
                    // column; the vertical scroll lets long text overflow without pushing the
                    // layout.
                    Column(modifier = Modifier.fillMaxHeight().weight(1f).verticalScroll(rememberScrollState())) {
                        Header()
                        Spacer(Modifier.height(48.dp))
                        // Passes the current index value, so each change to it recomposes here and
                        // TestimonyItem receives the new index.
                        TestimonyItem(autoRotateIndex.intValue)
                    }
                    Spacer(Modifier.width(40.dp))
                    Background()
                }
                Spacer(Modifier.height(8.dp))
                PrimaryButton(
                    onClick = callbacks.onCtaClicked,
                    text = uiState.staticText.ctaText,
                )
            }
        }
    }

    @Composable
    private fun TestimonyItem(autoRotateIndex: Int) {
        // getOrNull returns null for any index outside the list, so with the EMPTY state, or with
        // an index of 3 and three items, nothing is drawn instead of an exception being thrown.
        val item = uiState.testimony.getOrNull(autoRotateIndex)
        if (item != null) {
            // AnimatedContent compares target states by equality, and Testimony is a data class,
            // so two items with the same text and author would not animate between each other; the
            // old item fades out while the new one fades in.
            AnimatedContent(
                targetState = item,
                modifier = Modifier.fillMaxSize(),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "",
            ) { testimony ->
                TestimonyContent(this, testimony)
            }
        }
    }

    @Composable
    private fun Header() {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Resource-based top spacing comes before the title and subtitle, which are both
            // start-aligned and 8dp apart.
            Spacer(Modifier.height(dimensionResource(DimenResIds.onboarding_screen_top_spacing)))
            Text(
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(ColorResIds.pokpok_blue),
                text = uiState.staticText.headerTitle,
                textAlign = TextAlign.Start,
                style = AppTypography.displayMedium,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(ColorResIds.pokpok_black),
                text = uiState.staticText.headerSubtitle,
                textAlign = TextAlign.Start,
                style = AppTypography.headlineSmall,
            )
        }
    }

    @Composable
    private fun Background() {
        // Takes 32% of the row's width and its full height, and centres the images vertically.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxHeight().fillMaxWidth(0.32f),
        ) {
            // The yellow blob spans half the column width above a row in which the red and blue
            // blobs split the width evenly by weight; all three have no content description.
            Image(
                painterResource(DrawableResIds.blob_yellow),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(0.5f).padding(8.dp),
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Image(
                    painterResource(DrawableResIds.blob_red),
                    contentDescription = null,
                    modifier = Modifier.weight(1f).padding(8.dp),
                )
                Image(
                    painterResource(DrawableResIds.blob_blue),
                    contentDescription = null,
                    modifier = Modifier.weight(1f).padding(8.dp),
                )
            }
        }
    }
}
