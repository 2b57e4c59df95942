/*
 * Holds the screen's texts, options, selection limit and CTA flag. DEFAULT begins with empty texts
 * and no options, a limit of three, and the CTA disabled.
 */
package app.dalbetix

data class ScreenPersonalizedDalbeTixUiState(
  val staticText: StaticText,
  val options: List<Option>,
  val maxNumberOfChoices: Int,
  val isCtaEnabled: Boolean
) {
  companion object {
    /**
     * This exposes DEFAULT to Java as a static field instead of a getter.
     */
    @JvmField
    val DEFAULT =
      ScreenPersonalizedDalbeTixUiState(
        staticText = StaticText("", "", "", ""),
        options = listOf(),
        maxNumberOfChoices = 3,
        isCtaEnabled = false
      )
  }
}

/** The name PersonalizationScreen takes its state under. */
typealias DalbeTixUiState = ScreenPersonalizedDalbeTixUiState

val ScreenPersonalizedDalbeTixUiState.ctaEnabled: Boolean get() = isCtaEnabled
