/*
 * Draws the change password screen from one ui state snapshot and reports every user action
 * through a Callbacks object. Content stacks two decorations, a scrolling column with the header
 * and three password rows, the primary button, a back button and a state overlay inside one Box. A
 * LaunchedEffect keyed on the state's event runs ViewAnimationCoroutine, which animates the same
 * Animatable that the header receives. A tap anywhere on the Box clears focus from the fields.
 */
package app.changepassword

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.util.AppUtils
import app.resources.ColorResIds
import app.resources.DimenResIds
import app.decoration.BlobYellowBottomDecoration as ScreenOverlay
import app.decoration.BlobYellowTopDecoration as ScreenBackdrop
import app.ui.components.BackButton
import app.ui.components.LoadingOverlay as StateOverlay
import app.ui.components.OnboardingHeader as ScreenHeader
import app.ui.components.PrimaryButton
import app.ui.components.TextInputField

/**
 * All texts, input states and flags below are read from uiState, so new state reaches the screen
 * only through a new instance, such as the one ContentCollector builds for each emission.
 */
class StaticTextContent(
    internal val uiState: ScreenChangePasswordUiState,
) : AppUtils() {

    @Composable
    fun Content(onUserEvent: Callbacks) {
        // Read here during composition, because the pointerInput block runs as a suspend gesture
        // handler where CompositionLocals cannot be read.
        val focusManager = LocalFocusManager.current
        // remember keeps this one Animatable, starting at 0f, across recompositions, so the header
        // and the animation coroutine work on the same value.
        val danceFloor = remember { Animatable(0f) }
        val mainLooper = LocalView.current

        // The effect also runs on first composition and restarts whenever stateEvent changes,
        // cancelling a run still in progress; with a null event the coroutine returns at once.
        LaunchedEffect(uiState.stateEvent) {
            ViewAnimationCoroutine(
                this@StaticTextContent,
                danceFloor,
                mainLooper,
                onUserEvent
            ).run()
        }

        Box(
            modifier = Modifier
                .background(colorResource(ColorResIds.pokpok_white), RectangleShape)
                .pointerInput(Unit) {
                    // With the key Unit this block starts once and is not restarted on
                    // recomposition, so it keeps the focusManager it first captured.
                    StateCollectorCoroutine(focusManager)
                        .run(this)
                },
            contentAlignment = Alignment.Center,
        ) {
            // Box draws its children in order, so both decorations lie beneath the column while
            // BackButton and the overlay draw on top.
            ScreenBackdrop()
            ScreenOverlay()
            Column(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(DimenResIds.screen_default_horizontal_padding)),
            ) {
                // weight(1f) gives this scrolling column the height left over after the spacer and
                // button, keeping the button at the bottom.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    ScreenHeader(
                        uiState.staticText.title,
                        uiState.staticText.subtitle,
                        Modifier.fillMaxWidth(),
                        uiState.headerState,
                        Alignment.Start,
                        danceFloor,
                    )
                    Spacer(modifier = Modifier.weight(0.1f))
                    Spacer(modifier = Modifier.height(8.dp))

                    // current password, new password, then its confirmation
                    FirstRow(onUserEvent)

                    ThirdRow(onUserEvent)

                    SecondRow(onUserEvent)

                    Spacer(modifier = Modifier.weight(0.2f))
                }

                Spacer(modifier = Modifier.height(8.dp))

                PrimaryButton(
                    text = uiState.staticText.ctaText,
                    enabled = uiState.ctaEnabled,
                    onClick = onUserEvent.onCtaClicked,
                )
            }
            BackButton(onClick = onUserEvent.onBackClicked)
            // Last in the Box, so the overlay covers every element drawn before it.
            StateOverlay(uiState.overlayState)
        }
    }

    @Composable
    fun ThirdRow(onUserEvent: Callbacks) {
        // Each row keeps its own flag, so revealing one field leaves the others masked; the flag
        // starts false and is false again if the row leaves composition.
        var passwordVisible by remember { mutableStateOf(false) }
        // Recomputed on each recomposition: true shows the text as typed, false masks every
        // character.
        val visualTransformation =
            if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation()

        // Shows uiState.newPasswordInputText and hands each edit to onNewPasswordTextChanged; Next
        // with the default actions moves focus to the following field.
        TextInputField(
            modifier = Modifier.fillMaxWidth(0.5f),
            inputState = uiState.newPasswordInputText,
            textAlign = TextAlign.Center,
            maxLength = 250,
            keyboardType = KeyboardType.Password,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions.Default,
            visualTransformation = visualTransformation,
            trailingIcon = {
                PasswordVisibilityToggle(passwordVisible) { passwordVisible = !passwordVisible }
            },
            onValueChange = { onUserEvent.onNewPasswordTextChanged(it) },
        )
    }

    @Composable
    fun SecondRow(onUserEvent: Callbacks) {
        var passwordVisible by remember { mutableStateOf(false) }
        val keyboardController = LocalSoftwareKeyboardController.current
        val visualTransformation =
            if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation()
        // Keyed on keyboardController, so one lambda serves until the controller changes; Done
        // then hides the keyboard, and with no controller present the call is skipped.
        val onDone: KeyboardActionScope.() -> Unit = remember(keyboardController) {
            { keyboardController?.hide() }
        }

        // The last field in the visible order uses Done rather than Next, so input ends here
        // instead of moving focus on.
        TextInputField(
            modifier = Modifier.fillMaxWidth(0.5f),
            inputState = uiState.confirmNewPasswordInputText,
            textAlign = TextAlign.Center,
            maxLength = 250,
            keyboardType = KeyboardType.Password,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = onDone),
            visualTransformation = visualTransformation,
            trailingIcon = {
                PasswordVisibilityToggle(passwordVisible) { passwordVisible = !passwordVisible }
            },
            onValueChange = { onUserEvent.onConfirmNewPasswordTextChanged(it) },
        )
    }

    @Composable
    fun FirstRow(onUserEvent: Callbacks) {
        var passwordVisible by remember { mutableStateOf(false) }
        val visualTransformation =
            if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation()

        TextInputField(
            modifier = Modifier.fillMaxWidth(0.5f),
            inputState = uiState.currentPasswordInputText,
            textAlign = TextAlign.Center,
            maxLength = 250,
            keyboardType = KeyboardType.Password,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions.Default,
            visualTransformation = visualTransformation,
            trailingIcon = {
                PasswordVisibilityToggle(passwordVisible) { passwordVisible = !passwordVisible }
            },
            onValueChange = { onUserEvent.onCurrentPasswordTextChanged(it) },
        )
    }
}
