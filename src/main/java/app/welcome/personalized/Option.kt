package app.welcome.personalized

import app.onboarding.OptionId

/**
 * Field order matters because OptionRow destructures this as id, isSelected, text.
 */
data class Option(
    val id: OptionId,
    val isSelected: Boolean,
    val text: String
)
