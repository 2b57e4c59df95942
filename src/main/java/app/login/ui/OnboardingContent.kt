/*
 * Draws the registration screen for one AuthRegisterUiState and forwards user actions to a
 * LoginCallbacks instance. renderScreen layers several parts: a background decoration; a
 * scrollable column holding the header, the credential inputs and the consent checkboxes from
 * renderIntro; a bottom PrimaryButton; and a close or back button on top. RegisterViewModel2
 * builds a new OnboardingContent for each emitted state, so this class holds only the state it was
 * given. Animation and scroll state live in Compose remember slots.
 */
package app.login.ui

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import app.decoration.BackgroundDecoration
import app.ui.TextComposables
import app.ui.auth.AuthInputs
import app.ui.auth.BlobBackground
import app.ui.components.BackButton
import app.ui.components.CheckboxText as ConsentCheckbox
import app.ui.components.CloseButton
import app.ui.components.OnboardingHeader
import app.ui.components.PrimaryButton
import app.ui.components.policyAndTermsAnnotatedText
import app.screen.ComposeScreen
import com.zenladex.pokpok.android.R

class OnboardingContent(val uiState: AuthRegisterUiState) : ComposeScreen() {

    @Composable
    fun renderScreen(callbacks: LoginCallbacks) {
        val focusManager = LocalFocusManager.current
        // OnboardingHeader shares this Animatable. remember keeps the same instance, starting at
        // 0, across recompositions.
        val headerShake = remember { Animatable(0f) }
        val view: View = LocalView.current
        // Runs on first composition and again whenever shakeEvent becomes a different value. An
        // equal value does not restart it, so each new event gives one haptic pulse.
        LaunchedEffect(uiState.shakeEvent) {
            // snapTo jumps to 0 without animating and cancels any animation running on
            // headerShake.
            headerShake.snapTo(0f)
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        }

        // The Unit key keeps one tap detector alive across recompositions instead of restarting
        // it.
        Box(
            modifier = Modifier
                .background(colorResource(R.color.pokpok_white))
                .pointerInput(Unit) {
                    // Tapping outside an input field hides the keyboard
                    detectTapGestures(onTap = { focusManager.clearFocus() })
                },
        ) {
            // Declared first, so these are drawn beneath all content.
            BackgroundDecoration()
            BlobBackground()
            // Inside this column the Row has weight 1, so it fills the height left after
            // PrimaryButton is measured, which keeps the button at the bottom.
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Center,
            ) {
                Row(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                ) {
                    // Horizontal weights 0.1, 1 and 0.05 split the row. On a 368dp-wide row that
                    // is about 32dp on the left, 320dp of content and 16dp on the right.
                    Spacer(modifier = Modifier.weight(0.1f))
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Center,
                    ) {
                        val texts = uiState.texts
                        OnboardingHeader(
                            modifier = Modifier.fillMaxWidth(),
                            title = texts.title,
                            subtitle = texts.subtitle,
                            errorMessage = uiState.errorMessage,
                            alignment = Alignment.Start,
                            shake = headerShake,
                        )
                        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.onboarding_header_subtitle_spacing)))
                        Spacer(modifier = Modifier.height(8.dp))
                        Spacer(modifier = Modifier.weight(0.2f))
                        Row(modifier = Modifier.fillMaxWidth()) {
                            // The last two callbacks are empty, so those AuthInputs events are
                            // ignored on this screen.
                            AuthInputs(
                                uiState.emailInputText,
                                uiState.passwordInputText,
                                { callbacks.onEmailTextChanged(it) },
                                { callbacks.onPasswordTextChanged(it) },
                                {},
                                {},
                            )
                            Spacer(modifier = Modifier.weight(0.1f))
                            Spacer(modifier = Modifier.width(24.dp))
                            // renderIntro is a RowScope extension, so it can align itself
                            // vertically within this Row.
                            renderIntro(callbacks)
                            Spacer(modifier = Modifier.weight(0.1f))
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                        Spacer(modifier = Modifier.weight(1f))
                    }
                    Spacer(modifier = Modifier.weight(0.05f))
                }
                // The button sits outside the weighted Row, so it never scrolls with the form. Its
                // enabled state follows isButtonEnabled, and clicks go to onCtaClicked.
                PrimaryButton(
                    text = uiState.texts.buttonText,
                    enabled = uiState.isButtonEnabled,
                    // The skip text shows only for the SKIP style, and the login link only when the
                    // context offers one.
                    topContent = {
                        if (uiState.closeButtonStyle == CloseButtonStyle.SKIP) {
                            // Skip reuses onCloseClicked, so skipping and closing reach the same
                            // callback.
                            TextComposables.Text(callbacks.onCloseClicked, uiState.staticText.skipText)
                        }
                    },
                    bottomContent = {
                        uiState.staticText.loginText?.let { TextComposables.Text(callbacks.onLoginClicked, it) }
                    },
                    onClick = callbacks.onCtaClicked,
                )
            }

            // Drawn last in the Box, so it sits above the form. It reads navigationButton, not
            // closeButtonStyle. CLOSE and BACK both call onCloseClicked, and any other value, SKIP
            // included, draws nothing here.
            when (uiState.navigationButton) {
                CloseButtonStyle.CLOSE -> {
                    // remember keyed on callbacks keeps one lambda instance until callbacks
                    // changes, so the button gets a stable onClick.
                    val onClose = remember(callbacks) { { callbacks.onCloseClicked() } }
                    CloseButton(onClick = onClose)
                }
                CloseButtonStyle.BACK -> {
                    val onBack = remember(callbacks) { { callbacks.onCloseClicked() } }
                    BackButton(onClick = onBack)
                }
                else -> Unit
            }
        }
    }

    @Composable
    fun RowScope.renderIntro(callbacks: LoginCallbacks) {
        Column(
            modifier = Modifier.align(Alignment.CenterVertically).widthIn(max = 450.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val texts = uiState.texts
            // Ticking sets isPolicyAndTermsChecked through onPolicyAndTermsChecked; taps on the
            // privacy or terms links go to openPrivacyAndTermsPolicyDialog.
            ConsentCheckbox(
                policyAndTermsAnnotatedText(texts.termsAndPolicyConsent, texts.policyText, texts.termsText),
                uiState.isTermsAccepted,
                callbacks.onPolicyAndTermsChecked,
                callbacks.openPrivacyAndTermsPolicyDialog,
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The opt-in line is plain text with no link handler, unlike the terms line above.
            ConsentCheckbox(
                buildAnnotatedString { append(uiState.texts.optInText) },
                uiState.isOptInAccepted,
                callbacks.onPromotionConsentChecked,
                null,
            )
        }
    }
}
