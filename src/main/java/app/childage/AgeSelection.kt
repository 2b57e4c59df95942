package app.childage

import children.ChildAgeBucket

/**
 * selectedColor sets the selected background and text colours; ageRange goes to onAgeClicked.
 */
data class AgeSelection(
    val ageRange: ChildAgeBucket,
    val label: String,
    val isSelected: Boolean,
    val selectedColor: AgeOptionColor
)
