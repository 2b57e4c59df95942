/*
 * Holds everything the onboarding email screen renders: fixed texts, the email field state, both
 * checkbox flags and whether continuing is allowed. EMPTY gives blank texts with every flag false.
 */
package app.emailsetup

import app.input.InputFieldState

data class OnboardingEmailUiState(
  public val staticText: StaticText,
  public val emailInputText: InputFieldState,
  public val isPolicyAndTermsChecked: Boolean,
  public val isPromotionConsentChecked: Boolean,
  public val isContinueButtonEnabled: Boolean
) {
  public companion object {
    public val EMPTY: OnboardingEmailUiState = OnboardingEmailUiState(
      StaticText("", "", "", "", "", "", "", "", ""),
      InputFieldState(),
      false,
      false,
      false
    )
  }
}
