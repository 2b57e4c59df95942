package app.login.ui

/**
 * Navigation requests and messages of the register screen, carried to its fragment.
 */
sealed interface RegisterEvent {
    /** Leave the screen without registering. */
    object Close : RegisterEvent

    /** Skip registering and go on with onboarding. */
    object Skip : RegisterEvent

    /** Ask which of the privacy policy and the terms of service to read. */
    object OpenPrivacyAndTermsDialog : RegisterEvent

    object OpenTermsOfService : RegisterEvent

    object OpenPrivacyPolicy : RegisterEvent

    /** The account was created and its success message was delivered. */
    object RegisterFinished : RegisterEvent
}
