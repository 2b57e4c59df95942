package app.melrerix

import children.ChildLearningOption

/**
 * One tile: id picks its artwork and isSelected picks its on or off look.
 */
data class Option(
  val id: ChildLearningOption,
  val isSelected: Boolean,
  val text: String,
)
