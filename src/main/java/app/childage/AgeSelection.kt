/*
 * Describes one tappable age option: its bucket, label, selected flag and colour, also readable as
 * id, text and color.
 */
package app.childage

import children.ChildAgeBucket

data class AgeSelection(
    val ageRange: ChildAgeBucket,
    val label: String,
    val isSelected: Boolean,
    val selectedColor: AgeOptionColor
)

// ChildAgeScreen reads the option under these names.
val AgeSelection.id: ChildAgeBucket get() = ageRange
val AgeSelection.text: String get() = label
val AgeSelection.color: DimenResIds get() = selectedColor
