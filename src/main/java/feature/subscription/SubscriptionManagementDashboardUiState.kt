/*
 * Immutable screen state for the subscription dashboard, with DEFAULT as an empty starting value
 * in which no option is selected.
 */
package feature.subscription

data class SubscriptionDashboardUiState(
    val staticText: StaticText,
    val options: List<Option>,
    val selectedOptionId: SubscriptionOption?,
) {
    companion object {
        val DEFAULT = SubscriptionDashboardUiState(
            staticText = StaticText("", "", ""),
            options = emptyList(),
            selectedOptionId = null,
        )
    }
}
