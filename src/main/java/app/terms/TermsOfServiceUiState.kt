/*
 * Holds the terms HTML path; the shared DEFAULT instance sets it to null.
 */
package app.terms

data class TermsOfServiceUiState(
    @JvmField
    val htmlFile: String?
) {
    companion object {
        @JvmField
        val DEFAULT = TermsOfServiceUiState(
            htmlFile = null
        )
    }
}
