/*
 * Draws the onboarding email screen in Jetpack Compose from one OnboardingEmailUiState given at
 * construction. Content places a blob background behind a column holding a row with the header and
 * the email input section, then a bottom call-to-action button with a skip link above it. Every
 * user action is forwarded to the matching lambda in OnboardingEmailCallbacks. Apart from scroll
 * positions, the screen holds no state of its own, so showing new data needs a new instance with a
 * new uiState.
 */
package app.emailsetup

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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.util.AppUtils
import app.resources.ColorResIds
import app.resources.DimenResIds
import app.ui.auth.BlobBackground
import app.ui.components.PrimaryButton as BottomCtaButton
import app.ui.components.CheckboxText
import app.ui.components.TextInputField as InputTextField
import app.ui.components.checkboxLabelSuffix
import app.ui.components.policyAndTermsAnnotatedText
import app.ui.theme2.AppTypography

/**
 * The composables below only read uiState and never change it.
 */
internal class OnboardingEmailScreen(
    val uiState: OnboardingEmailUiState
) : AppUtils() {
  @Composable
  fun Content(callbacks: OnboardingEmailCallbacks) {
    Box(modifier = Modifier.background(colorResource(ColorResIds.pokpok_white))) {
      BlobBackground()
      // Arrangement.Bottom pushes the row and the button toward the lower edge when the box has
      // spare height.
      Column(
        modifier = Modifier.padding(horizontal = dimensionResource(DimenResIds.screen_default_horizontal_padding)),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        // Three spacers of equal weight 0.1f split the row's leftover width into equal gaps around
        // the header and the input section.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
          Spacer(modifier = Modifier.weight(0.1f))
          Header()
          Spacer(modifier = Modifier.weight(0.1f))
          EmailInputSection(callbacks)
          Spacer(modifier = Modifier.weight(0.1f))
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The enabled state comes only from isContinueButtonEnabled. The skip text gets its own
        // click handler, and that handler does not read isContinueButtonEnabled.
        BottomCtaButton(
          text = uiState.staticText.ctaButtonText,
          enabled = uiState.isContinueButtonEnabled,
          topContent = {
            Text(
              text = uiState.staticText.skipText,
              modifier = Modifier.clickable(onClick = callbacks.onSkipClick)
            )
          },
          onClick = callbacks.onContinueClick
        )
      }
    }
  }

  /**
   * Fixed at 280 by 340 dp and scrollable vertically, so content taller than 340 dp scrolls inside
   * the box instead of growing it.
   */
  @Composable
  fun EmailInputSection(callbacks: OnboardingEmailCallbacks) {
    // The controller can be null when no software keyboard controller is available, which is why
    // onDone uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(modifier = Modifier.size(280.dp, 340.dp).verticalScroll(rememberScrollState())) {
      // The Done key only hides the keyboard, and each text change reaches the caller through
      // onEmailChange.
      InputTextField(
        inputState = uiState.emailInputText,
        keyboardType = KeyboardType.Email,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
        onValueChange = callbacks.onEmailChange
      )
      Spacer(modifier = Modifier.height(22.dp))
      val staticText = uiState.staticText
      // The label merges the policy and terms texts into one annotated string and then appends the
      // shared suffix. Tapping the text goes to onPolicyAndTermsTextClick, which is separate from
      // onToggle.
      CheckboxText(
        text = policyAndTermsAnnotatedText(
          staticText.policyAndTermsText,
          staticText.policyText,
          staticText.termsText
        ) + checkboxLabelSuffix(),
        checked = uiState.isPolicyAndTermsChecked,
        onToggle = callbacks.onPolicyAndTermsToggle,
        onTextClick = callbacks.onPolicyAndTermsTextClick
      )
      Spacer(modifier = Modifier.height(12.dp))
      // buildAnnotatedString turns the plain consent text into an AnnotatedString so the suffix
      // can be appended with plus. Unlike the checkbox above, no text-click handler is passed
      // here.
      CheckboxText(
        text = buildAnnotatedString { append(staticText.promotionConsentText) } + checkboxLabelSuffix(),
        checked = uiState.isPromotionConsentChecked,
        onToggle = callbacks.onPromotionConsentToggle,
        onTextClick = null
      )
    }
  }

  /**
   * Stacks the title, subtitle and description, capped at 380 dp wide, with its own scroll state
   * that is independent of the input section's.
   */
  @Composable
  fun Header() {
    Column(modifier = Modifier.widthIn(max = 380.dp).verticalScroll(rememberScrollState())) {
      Text(
        text = uiState.staticText.headerTitle,
        color = colorResource(ColorResIds.pokpok_blue),
        style = AppTypography.displayLarge
      )
      Spacer(modifier = Modifier.height(dimensionResource(DimenResIds.onboarding_header_subtitle_spacing)))
      val staticText = uiState.staticText
      Text(
        text = staticText.headerSubtitle,
        color = colorResource(ColorResIds.pokpok_black),
        style = AppTypography.headlineSmall
      )
      // Reuses the same spacing resource as above, so both gaps in the header are the same height.
      Spacer(modifier = Modifier.height(dimensionResource(DimenResIds.onboarding_header_subtitle_spacing)))
      Text(
        text = staticText.headerDescription,
        color = colorResource(ColorResIds.pokpok_black),
        style = AppTypography.titleSmall
      )
    }
  }
}
