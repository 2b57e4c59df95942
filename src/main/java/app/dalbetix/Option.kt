/*
 * One selectable child-activity option, with its label and whether it is selected.
 */
package app.dalbetix

import activities.ChildActivity

data class Option(
    val id: ChildActivity,
    val isSelected: Boolean,
    val text: String,
)
