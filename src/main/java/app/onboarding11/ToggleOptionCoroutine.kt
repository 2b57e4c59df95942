/*
 * Toggles the tapped option in the owner's stateFlow and clears all others, retrying via
 * compareAndSet until the write lands on an unchanged state.
 */
package app.onboarding11

class ToggleOptionCoroutine(
    private val owner: OnboardingState,
    private val option: DownloadReasonOption
) {

    suspend fun invoke(scope: Any?) {
        val flow = owner.stateFlow
        val option = option

        do {
            val current = flow.value

            // Matches by id on the latest state, so a stale captured option still works; tapping
            // the selected one leaves none selected.
            val updatedOptions = current.options.map { currentOption ->
                if (currentOption.id == option.id) {
                    val toggledSelection = !currentOption.isSelected

                    currentOption.copy(
                        isSelected = toggledSelection
                    )
                } else {
                    currentOption.copy(
                        isSelected = false
                    )
                }
            }

            val newValue = OnboardingDownloadReasonUiState(
                staticText = current.staticText,
                options = updatedOptions
            )

        } while (!flow.compareAndSet(
                expect = current,
                update = newValue
            ))
    }
}
