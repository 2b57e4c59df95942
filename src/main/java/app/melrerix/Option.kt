/*
 * Holds one choice's id, selected flag and display label for rendering.
 */
package app.melrerix

import app.personalization.MelreRixOption

data class Option(
  val id: MelreRixOption,
  val isSelected: Boolean,
  val text: String,
)
