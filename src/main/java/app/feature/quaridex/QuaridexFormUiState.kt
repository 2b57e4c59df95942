/*
 * Holds the address of the page the form shows; EMPTY has none (null).
 */
package app.feature.quaridex

data class ScreenQuaridexFormUiState(
    @JvmField
    val htmlFile: String?
) {
    companion object {
        @JvmField
        val EMPTY: ScreenQuaridexFormUiState = ScreenQuaridexFormUiState(htmlFile = null)
    }
}
