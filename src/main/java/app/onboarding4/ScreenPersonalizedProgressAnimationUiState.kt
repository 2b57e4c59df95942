/*
 * Holds the state of the progress screen: the text shown while loading, the text shown once done,
 * and the flag that switches between them.
 */
package app.onboarding4

data class ScreenPersonalizedProgressAnimationUiState(
    val animationText: String,
    val loadingDoneText: String,
    val isLoadingDone: Boolean,
) {
    companion object {
        /**
         * Starting value with both texts empty and loading not done, so the looping animation
         * runs.
         */
        @JvmField
        val EMPTY =
            ScreenPersonalizedProgressAnimationUiState(
                animationText = "",
                loadingDoneText = "",
                isLoadingDone = false,
            )
    }
}
