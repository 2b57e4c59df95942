/*
 * One age choice, with its id, shown label and selection flag.
 */
package app.survey.state

data class ChildAgeOptions(
    val id: String,
    val displayName: String,
    val isSelected: Boolean
)
