package app.childage

import childage.ChildAgeBucket

/**
 * color sets the selected background and text colours; id goes to onAgeClicked.
 */
data class AgeSelection(
    val id: ChildAgeBucket,
    val text: String,
    val isSelected: Boolean,
    val color: DimenResIds
)
