package app.terms

data class TermsOfServiceUiState(
    val htmlFile: String?
) {
    companion object {
        /**
         * A null htmlFile means no document has been set yet; TermsLoader replaces it.
         */
        val DEFAULT = TermsOfServiceUiState(
            htmlFile = null
        )
    }
}
