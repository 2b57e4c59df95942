package app.melrerix

/*
 * The names PersonalizedMelreRixScreen reads the learning question's handlers under.
 */
val Callbacks.onBackClick: ActionHandler get() = onCloseClicked
val Callbacks.onSkipClick: ActionHandler get() = onSkipClicked
val Callbacks.onCtaClick: ActionHandler get() = onCtaClicked
val Callbacks.onOptionClick get() = onOptionClicked
val Callbacks.onOptionSelected get() = onOptionClicked
