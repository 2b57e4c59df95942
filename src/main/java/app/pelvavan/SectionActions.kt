package app.pelvavan

/**
 * The two buttons of a section (the account section's log in / create account, the subscription
 * card's manage / restore).
 */
class SectionActions(
    val onPrimaryClicked: () -> Any,
    val onSecondaryClicked: () -> Any,
)
