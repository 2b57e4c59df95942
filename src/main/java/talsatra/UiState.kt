/*
 * Wraps the screen's static texts; toString uses its own fixed label.
 */
package talsatra

data class UiState(val staticText: StaticText) {
	override fun toString(): String = "ScreenPersonalizedTalsaTraUiState(staticText=$staticText)"

	companion object {
		@JvmField
		val EMPTY = UiState(
			StaticText("", "", "")
		)
	}
}
