/*
 * Draws the child-age survey screen from one OnboardingChildAgeUiState: a title block, a row of
 * age buttons, a disclaimer text, and a call-to-action button that carries a clickable skip text
 * as its top content. Every user action leaves through ChildAgeCallbacks, and the screen keeps no
 * state of its own. A tapped option looks selected only after the caller supplies a new uiState
 * with that option's isSelected set. The continue button's enabled flag is likewise derived from
 * that state on each render.
 */
package app.survey.state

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.buttons.BorderedButton
import app.ui.components.PrimaryButton as PopupPlacement
import app.ui.auth.BlobBackground
import app.ui.components.OnboardingHeader as TitleSection
import app.ui.components.ColumnGap as SectionDivider
import app.resources.ColorResIds
import app.resources.DimenResIds
import app.util.AppUtils
import app.ui.theme2.AppTypography

/**
 * uiState is fixed for the life of the instance, so showing a changed selection needs a new
 * ChildAgeScreen built with the new state.
 */
class ChildAgeScreen(
    val uiState: OnboardingChildAgeUiState
) : AppUtils() {

    /**
     * Draws one fixed 64 dp square button per option in a single Row with 20 dp gaps. A Row
     * neither wraps nor scrolls here, so six options need 6×64 + 5×20 = 484 dp of width.
     */
    @Composable
    fun renderOptions(
        callbacks: ChildAgeCallbacks
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // Buttons are always enabled, and a click hands the whole option, not just its id, to
            // onOptionSelected. The highlight follows option.isSelected from the current uiState.
            uiState.options.forEach { option ->
                BorderedButton(
                    modifier = Modifier
                        .size(64.dp),
                    text = option.displayName,
                    selected = option.isSelected,
                    enabled = true,
                    onClick = {
                        callbacks.onOptionSelected(option)
                    }
                )
            }
        }
    }

    /**
     * Stacks the background and content in a Box. The content column splits its height between a
     * weighted, scrollable area for the text and options and a fixed bottom part with the
     * call-to-action button.
     */
    @Composable
    fun renderScreen(
        callbacks: ChildAgeCallbacks
    ) {

        // The background box lets BlobBackground sit behind the content column.
        Box(
            modifier = Modifier
                .background(colorResource(id = ColorResIds.pokpok_white)),
            contentAlignment = Alignment.Center
        ) {
            BlobBackground()

            Column(
                modifier = Modifier
                    .padding(
                        horizontal = dimensionResource(
                            id = DimenResIds.screen_default_horizontal_padding
                        )
                    ),
            ) {
                // weight(1f) gives this column the height left over after the bottom spacer and
                // button. verticalScroll lets its content overflow on short screens without
                // pushing the button out of view.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Center
                ) {
                    // These strings are empty in OnboardingChildAgeUiState.EMPTY until
                    // ChildAgeStateCollector fills them.
                    TitleSection(
                        title = uiState.staticText.headerTitle,
                        subtitle = uiState.staticText.headerSubtitle,
                    )


                    Spacer(Modifier.height(8.dp))

                    Spacer(
                        modifier = Modifier
                            .weight(1f)
                    )

                    // A member call, so the options come from the same uiState snapshot as the
                    // texts around them.
                    renderOptions(callbacks)

                    SectionDivider()

                    Text(
                        text = uiState.staticText.disclaimerText,
                        color = colorResource(id = ColorResIds.pokpok_dark_grey),
                        style = AppTypography.bodyLarge,
                    )

                    Spacer(Modifier.height(8.dp))

                }

                Spacer(Modifier.height(8.dp))

                // With the empty option list of EMPTY, any() is false, so the button starts
                // disabled. The skip text stays clickable whatever the selection and calls onSkip,
                // while onContinue is passed straight through as the button's click handler.
                PopupPlacement(
                    text = uiState.staticText.ctaText,
                    // the call to action is enabled once an age is selected
                    enabled = uiState.options.any { it.isSelected },
                    topContent = {
                        Text(
                            text = uiState.staticText.skipText,
                            modifier = Modifier.clickable(onClick = callbacks.onSkip)
                        )
                    },
                    onClick = callbacks.onContinue,
                )
            }
        }

    }
}
