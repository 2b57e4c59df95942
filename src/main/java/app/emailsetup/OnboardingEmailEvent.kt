package app.emailsetup

/**
 * One-off events of the email screen, sent through OnboardingEmailModel.eventChannel and handled by
 * the fragment.
 */
sealed class OnboardingEmailEvent {
    /** The policy-and-terms label was tapped: the fragment shows the terms dialog. */
    object SkipAction : OnboardingEmailEvent()
}
