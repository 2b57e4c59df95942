/*
 * Holds an optional htmlFile; EMPTY is the shared state with it null.
 */
package app.navigation4

data class PrivacyPolicyUiState(val htmlFile: String?) {
    companion object {
        val EMPTY = PrivacyPolicyUiState(null)
    }
}
