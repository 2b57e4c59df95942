package app.welcome.personalized

import children.FamilySupportOption

/**
 * Field order matters because OptionRow destructures this as id, isSelected, text.
 */
data class Option(
    val optionId: FamilySupportOption,
    val isSelected: Boolean,
    val optionText: String
)
