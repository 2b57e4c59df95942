package app.welcome.personalized

import app.onboarding.OptionId
import children.FamilySupportOption

/**
 * Field order matters because OptionRow destructures this as id, isSelected, text.
 */
data class Option(
    val optionId: FamilySupportOption,
    val isSelected: Boolean,
    val optionText: String
)

/** The option's id under the name the selection is saved with. */
val Option.id: OptionId get() = optionId
