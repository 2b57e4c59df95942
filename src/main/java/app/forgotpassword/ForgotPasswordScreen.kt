/*
 * Draws the forgot-password screen for one ScreenForgotPasswordUiState and passes every user
 * action to the ForgotPasswordCallbacks it is given. renderContent lays out the decorated
 * background, a scrollable header with the email input, the call-to-action button, a back button
 * and a loading overlay. renderButton draws only the email input and is reused inside
 * renderContent. A pending stateEvent starts a LaunchedEffect that animates a shared value and
 * then reports the event handled, and a tap on the box clears focus.
 */
package app.forgotpassword

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.util.AppUtils
import app.resources.ColorResIds
import app.resources.DimenResIds
import app.childname.KeyboardActionHandler
import app.decoration.BlobYellowBottomDecoration
import app.decoration.BlobYellowTopDecoration
import app.ui.components.BackButton
import app.ui.components.LoadingOverlay
import app.ui.components.OnboardingHeader
import app.ui.components.PrimaryButton
import app.ui.components.TextInputField

/**
 * Holds one state snapshot; ForgotPasswordLoadLambda wraps each emitted state in a new instance,
 * so a state change produces a new screen object rather than mutating this one.
 */
class ForgotPasswordScreen(
    val uiState: ScreenForgotPasswordUiState
) : AppUtils() {

    @Composable
    fun renderContent(callbacks: ForgotPasswordCallbacks) {
        val focusManager = LocalFocusManager.current
        // This Animatable starts at 0 and is shared by the header and the event collector;
        // remember keeps the same instance across recompositions, so an animation that an event
        // starts is not reset by them.
        val scrollState = remember { Animatable(0f) }
        val view = LocalView.current

        // The effect is keyed on stateEvent, so it restarts whenever the event changes, for
        // example from null to FAILED, and is cancelled when the screen leaves composition; with a
        // null event the collector returns without doing anything.
        LaunchedEffect(uiState.stateEvent) {
            ViewEventCollector(this@ForgotPasswordScreen, scrollState, view, callbacks)
            .invoke()
        }

        val staticText = uiState.staticText

        Box(
            modifier = Modifier
                .background(
                    color = colorResource(id = ColorResIds.pokpok_white),
                    shape = RectangleShape
                )
                .pointerInput(Unit) {
                    // Each tap inside the box clears focus through TextInputCollector, and the
                    // detector runs for as long as the box stays composed.
                    TextInputCollector(focusManager)
                    .invoke(this)
                },
            contentAlignment = Alignment.Center,
        ) {
            // The decorations come first in the Box, so the column and buttons are drawn on top of
            // them.
            BlobYellowTopDecoration()
            BlobYellowBottomDecoration()

            // In the outer column, the inner scrolling column is weighted 1, so it takes the
            // height left over after the fixed spacer and the button.
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = dimensionResource(
                            id = DimenResIds.screen_default_horizontal_padding
                        )
                    ),
            ) {
                // Scrollable part above the call-to-action button
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                ) {
                    // The arguments are positional; errorMessage may be null, and the header also
                    // receives the shared Animatable.
                    OnboardingHeader(
                        staticText.title,
                        staticText.subtitle,
                        Modifier.fillMaxWidth(),
                        uiState.errorMessage,
                        Alignment.Start,
                        scrollState,
                    )
                    Spacer(modifier = Modifier.weight(0.1f))
                    Spacer(modifier = Modifier.height(8.dp))
                    // The email input sits in the scrolling column, so it scrolls with the header
                    // while the call-to-action button below stays put.
                    renderButton(callbacks)
                    Spacer(modifier = Modifier.weight(0.2f))
                }
                Spacer(modifier = Modifier.height(8.dp))
                // The button is enabled only while isCtaEnabled is true.
                PrimaryButton(
                    text = staticText.ctaText,
                    enabled = uiState.isCtaEnabled,
                    onClick = callbacks.onCtaClick,
                )
            }

            // The back button is placed after the column, so it stacks above the content;
            // LoadingOverlay comes last and is drawn over every earlier child.
            BackButton(onClick = callbacks.onBackClick)
            LoadingOverlay(uiState.isLoading)
        }
    }

    @Composable
    fun renderButton(callbacks: ForgotPasswordCallbacks) {
        val keyboardController = LocalSoftwareKeyboardController.current
        // Keyed on the keyboard controller, so a new handler is built only when the controller
        // instance changes.
        val onAction = remember(keyboardController) {
            KeyboardActionHandler(keyboardController, 3)
        }

        // A centred input at half the available width, with maxLength 250 and 1 to 6 lines; Done
        // on the keyboard runs onAction, and every edit goes to onEmailChange.
        TextInputField(
            modifier = Modifier.fillMaxWidth(0.5f),
            inputState = uiState.emailInputText,
            textAlign = TextAlign.Center,
            maxLength = 250,
            maxLines = 6,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = onAction),
            minLines = 1,
            onValueChange = callbacks.onEmailChange,
        )
    }
}
