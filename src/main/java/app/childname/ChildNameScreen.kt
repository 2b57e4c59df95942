/*
 * Renders the child-name step from an immutable UI state. A title, an illustration, a subtitle and
 * a centered name field sit in a scrollable, vertically centered column, with a bottom bar holding
 * back, skip and the main action. The screen keeps no state of its own: edits and clicks go
 * straight to the callbacks passed into Content, and the field's contents and the action's enabled
 * flag come only from uiState. Pressing the keyboard's Done key hides the keyboard without
 * submitting.
 */
package app.childname

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenladex.pokpok.android.R
import app.ui.components.ScreenBackground
import app.ui.components.ChildIllustration
import app.personalized.ScreenTitle
import app.ui.components.BackButton
import app.ui.components.BottomCtaBar
import app.ui.components.SkipButton
import app.ui.components.TextInputField
import app.screens.BaseScreen
import app.ui.theme2.AppTypography

class ChildNameScreen(
    val uiState: ScreenPersonalizedChildNameUiState,
) : BaseScreen() {

    @Composable
    fun Content(callbacks: ChildNameCallbacks) {
        // May be null when no software keyboard controller is available; the Done handler checks
        // for that before hiding.
        val keyboardController = LocalSoftwareKeyboardController.current
        Box(
            modifier = Modifier.background(colorResource(R.color.pokpok_white)),
            contentAlignment = Alignment.Center,
        ) {
            // Drawn first, so the column below paints on top of it.
            ScreenBackground()
            Column(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(R.dimen.screen_default_horizontal_padding)
                ),
            ) {
                // weight(1f) gives this column all the height left after the gap and the bottom
                // bar, which keeps the bar pinned while this content scrolls when it is taller.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Center,
                ) {
                    // Every visible string comes from uiState.staticText, so the screen holds no
                    // text of its own.
                    ScreenTitle(uiState.staticText.title)
                    ChildIllustration(0.3f, 0.55f)
                    Text(
                        text = uiState.staticText.subtitle,
                        color = colorResource(R.color.pokpok_black),
                        textAlign = TextAlign.Center,
                        style = AppTypography.bodyLarge,
                    )
                    Spacer(Modifier.weight(1f))
                    // Caps the field at 400 dp wide so it does not stretch across wide screens.
                    Box(
                        modifier = Modifier.widthIn(max = 400.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
                        // Remembered per keyboard controller, so recomposition reuses the same
                        // handler and rebuilds it only if the controller changes.
                        val onDone = remember(keyboardController) {
                            KeyboardActionHandler(keyboardController, 0)
                        }
                        // Names longer than 50 characters are not taken.
                        TextInputField(
                            modifier = Modifier,
                            inputState = uiState.childNameInputText,
                            onValueChange = callbacks.onNameChange,
                            maxLength = 50,
                            textAlign = TextAlign.Center,
                            keyboardOptions = keyboardOptions,
                            keyboardActions = KeyboardActions(onDone = onDone),
                        )
                    }
                    Spacer(Modifier.weight(1f))
                }
                // A fixed 8 dp gap between the scrolling content and the bottom bar.
                Spacer(Modifier.height(8.dp))
                // The enabled flag goes only to the bar itself; the back and skip buttons get no
                // enabled flag here.
                BottomCtaBar(
                    text = uiState.staticText.ctaText,
                    enabled = uiState.isCtaEnabled,
                    leadingContent = { BackButton(onClick = callbacks.onBack) },
                    trailingContent = {
                        SkipButton(text = uiState.staticText.skipText, onClick = callbacks.onSkip)
                    },
                    onClick = callbacks.onCtaClick,
                )
            }
        }
    }
}
