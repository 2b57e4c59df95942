/*
 * Draws a subscription choice screen from one fixed UI state. A scrollable title and option list
 * fill the upper part, a bottom row holds the call-to-action and a skip link, and a close button
 * is drawn after them. No user action changes anything here: each click is passed to the matching
 * SubscriptionCallbacks method. The screen therefore only looks different once a new state object
 * is built and drawn.
 */
package feature.subscription

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenladex.pokpok.android.R
import app.ui.components.CloseButton
import app.ui.auth.OptionButton
import app.ui.components.PrimaryButton
import app.ui.components.ResizableText
import app.ui.components.TextSizeConfig
import app.ui.theme2.AppTypography
import uikit.isLargeScreen
import app.util.AppUtils

/**
 * Holds a single snapshot, so showing a new selection needs a new instance built from the updated
 * state.
 */
class OnboardingScreenContent(
    private val uiState: SubscriptionDashboardUiState
) : AppUtils() {

    @Composable
    fun Content(callbacks: SubscriptionCallbacks) {
        Box(
            modifier = Modifier.background(colorResource(R.color.pokpok_white)),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(vertical = 32.dp)
                    .padding(horizontal = dimensionResource(R.dimen.zalviza_area_horizontal_padding))
            ) {
                // When isLargeScreen returns true, an 80dp gap moves all content lower.
                if (isLargeScreen()) {
                    Spacer(Modifier.size(80.dp))
                }
                // weight(1f) gives this scrolling part all the height left over by the top gap and
                // the bottom row. A long option list therefore scrolls instead of pushing the
                // buttons off screen.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    Text(
                        text = uiState.staticText.title,
                        color = colorResource(R.color.pokpok_blue),
                        style = AppTypography.headlineMedium
                    )
                    Spacer(Modifier.size(16.dp))
                    // An option looks selected only when its id equals selectedOptionId, so a null
                    // selection marks none.
                    uiState.options.forEach { option ->
                        OptionButton(option.title, option.id == uiState.selectedOptionId) {
                            // Only the chosen option is reported; the callbacks decide what the
                            // new selection becomes.
                            callbacks.onOptionSelected(option)
                        }
                    }
                    Spacer(Modifier.size(16.dp))
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This weighted spacer and the weighted skip box share the free width, so they
                    // sit on both sides of the call-to-action.
                    Spacer(Modifier.weight(1f))
                    val staticText = uiState.staticText
                    // The button is enabled only once selectedOptionId is not null. Because
                    // remember is keyed on callbacks, the same invoker survives recompositions
                    // until a different callbacks object arrives.
                    PrimaryButton(
                        staticText.ctaText,
                        uiState.selectedOptionId != null,
                        onClick = remember(callbacks) { CallbackInvoker(callbacks, 0) }
                    )
                    Spacer(Modifier.size(16.dp))
                    // The weight sets the width and the size gives a 40dp height; the skip text is
                    // aligned to the end edge.
                    Box(
                        modifier = Modifier.size(40.dp).weight(1f),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        val skipStyle = AppTypography.caption
                        // The text is capped at two lines and 160dp wide. A click anywhere on the
                        // padded text calls onSkipAheadPressed directly, with no remembered
                        // wrapper.
                        ResizableText(
                            staticText.skipAheadText,
                            Modifier
                                .padding(horizontal = 8.dp)
                                .widthIn(max = 160.dp)
                                .clickable { callbacks.onSkipAheadPressed() },
                            colorResource(R.color.pokpok_grey),
                            textAlign = TextAlign.Center,
                            maxLines = 2,
                            style = skipStyle,
                            sizeConfig = TextSizeConfig(6, skipStyle.fontSize, 0L)
                        )
                    }
                }
            }
            // Kind 1 makes CallbackInvoker call onCloseClicked. Being drawn last in the Box, the
            // button sits above the column.
            CloseButton(onClick = remember(callbacks) { CallbackInvoker(callbacks, 1) })
        }
    }
}
