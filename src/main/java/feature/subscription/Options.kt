package feature.subscription

/**
 * id is compared with the selected option to decide which button is highlighted.
 */
data class Options(
    val id: SubscriptionOption,
    val title: String
)
