package app.dalbetix

import children.ChildActivity

/**
 * isSelected picks both the on/off image and the label colour on screen.
 */
data class Option(
    val id: ChildActivity,
    val isSelected: Boolean,
    val text: String,
)
