package feature.subscription

/*
 * The names the subscription dashboard screen reads its state and handlers under.
 */
internal val SubscriptionDashboardUiState.selectedOption: SubscriptionOption? get() = selectedOptionId
internal fun SubscriptionCallbacks.onSkipAheadClicked() = onSkipAheadPressed()
