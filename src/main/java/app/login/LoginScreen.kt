/*
 * Draws the login form from an AuthenticationLoginUiState and sends user actions back through
 * LoginCallbacks instead of changing any state itself. A Box stacks a background, a padded column
 * holding a scrolling form over a bottom call-to-action, the navigation icon chosen by
 * closeButtonStyle, and a loading overlay, each later child drawn above the earlier ones. A
 * non-null stateEvent starts a one-shot effect that vibrates, shakes the title through a shared
 * Animatable, and then reports the event consumed so the holder can clear it.
 */
package app.login

import android.view.HapticFeedbackConstants
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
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
import androidx.compose.ui.unit.dp
import app.util.AppUtils
import app.ui.common.ScreenBackground
import app.ui.text.BackgroundPattern
import app.ui.auth.AuthInputs
import app.ui.components.BackButton
import app.ui.components.CloseButton
import app.ui.components.LoadingOverlay
import app.ui.components.OnboardingHeader as TitleSection
import app.ui.components.PrimaryButton as BottomCtaButton
import app.ui.text.underlinedText
import app.ui.theme2.AppTypography
import com.zenladex.pokpok.android.R

/// ============================================================
// UI
// ============================================================
class LoginScreen(
    val uiState: AuthenticationLoginUiState,
) : AppUtils() {

    @Composable
    fun Content(
        callbacks: LoginCallbacks,
    ) {
        // The focus manager is captured by the tap handler below, and the view is used by the
        // effect for haptic feedback.
        val focusManager = LocalFocusManager.current
        // Remembered so the offset survives recomposition; it rests at 0, runs to 1 during a shake
        // and is snapped back, and the title section receives it as its last argument.
        val shakeOffset = remember { Animatable(0f) }
        val view = LocalView.current
        val staticText = uiState.staticText

        // Keyed on the event, so the block runs again only when stateEvent changes; once the event
        // is consumed and cleared to null it runs again and the null check skips it. If the screen
        // leaves composition mid-shake, the coroutine is cancelled and the event is not reported
        // as consumed.
        LaunchedEffect(uiState.stateEvent) {
            // A pending state event shakes the title and gives haptic feedback.
            if (uiState.stateEvent != null) {
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                // Suspends until the animation finishes, so the reset and the consume call wait
                // for the full shake.
                shakeOffset.animateTo(1f)
                shakeOffset.snapTo(0f)
                callbacks.onStateEventConsumed()
            }
        }

        val backgroundColor = colorResource(R.color.pokpok_white)

        Box(
            modifier = Modifier
                .background(backgroundColor)
                .pointerInput(Unit) {
                    // Tapping outside the inputs drops their focus.
                    detectTapGestures(onTap = { focusManager.clearFocus() })
                },
        ) {
            // Drawn first so both backgrounds sit under the form; the screen background is painted
            // over the pattern.
            BackgroundPattern()
            ScreenBackground()

            // Padding on the outer column gives the form and the bottom button the same side
            // margins, while the navigation button and overlay, as Box siblings, stay unpadded.
            Column(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(R.dimen.screen_default_horizontal_padding),
                ),
            ) {
                // Weight 1 gives this column all the height the bottom button leaves, keeping the
                // button pinned while the form scrolls above it.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                ) {
                    // Title, subtitle and error message
                    TitleSection(
                        staticText.title,
                        staticText.subtitle,
                        Modifier.fillMaxWidth(),
                        uiState.errorMessage,
                        Alignment.Start,
                        shakeOffset,
                    )
                    Spacer(Modifier.weight(0.1f))

                    // Email + Password inputs
                    AuthInputs(
                        email = uiState.emailInputText,
                        password = uiState.passwordInputText,
                        { callbacks.onEmailTextChanged(it) },
                        { callbacks.onPasswordTextChanged(it) },
                        {},
                        {},
                    )
                    Spacer(Modifier.weight(0.1f))

                    // Forgot password
                    ForgotPasswordLink(staticText, callbacks)
                    Spacer(Modifier.height(16.dp))
                }

                // Disabled while isCtaEnabled is false; the submit callback is passed through
                // unwrapped. The register text shows only when registerText is non-null, and a
                // null underline part becomes an empty string.
                BottomCtaButton(
                    text = staticText.ctaText,
                    enabled = uiState.isCtaEnabled,
                    topContent = {
                        // Only the SKIP style offers the skip text; the others draw a button.
                        if (uiState.closeButtonStyle == NavigationIcon.SKIP) {
                            Text(
                                text = uiState.staticText.skipText,
                                modifier = Modifier.clickable { callbacks.onSkipClick() },
                            )
                        }
                    },
                    bottomContent = {
                        uiState.staticText.registerText?.let { registerText ->
                            Text(
                                text = underlinedText(
                                    registerText,
                                    uiState.staticText.registerTextUnderline.orEmpty(),
                                    colorResource(R.color.pokpok_blue),
                                ),
                                modifier = Modifier.clickable { callbacks.onRegisterClick() },
                            )
                        }
                    },
                    onClick = callbacks.onLoginSubmit,
                )
            }

            // SKIP lands in else and draws no button here; that style shows the skip text above
            // the call-to-action instead.
            when (uiState.closeButtonStyle) {
                NavigationIcon.CLOSE -> CloseButton(onClick = { callbacks.onCloseClick() })
                NavigationIcon.BACK -> BackButton(onClick = { callbacks.onNavigateBack() })
                else -> {}
            }

            // Drawn last so that, while isLoading is true, it sits above every other child, the
            // navigation button included.
            LoadingOverlay(uiState.isLoading)
        }
    }

    @Composable
    fun ForgotPasswordLink(staticText: StaticText, callbacks: LoginCallbacks) {
        val forgotPasswordText = staticText.forgotPasswordText
        // Passing the label as both the text and the underline part underlines all of it, whereas
        // the register text gets a separate underline string.
        val underlinedForgotPassword = underlinedText(
            forgotPasswordText,
            forgotPasswordText,
            colorResource(R.color.pokpok_blue),
        )

        // The minimum height keeps the tap area at least 24 dp tall, and the click sits on the Box
        // so the padding around the text responds too.
        Box(
            modifier = Modifier
                .heightIn(min = 24.dp)
                .clickable { callbacks.onForgotPasswordClick() },
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = underlinedForgotPassword,
                modifier = Modifier.padding(horizontal = 8.dp),
                color = colorResource(R.color.pokpok_blue),
                style = AppTypography.bodyLarge,
            )
        }
    }
}
