/*
 * Pairs an option id with the title shown on its button.
 */
package feature.subscription

data class Option(
    val id: SubscriptionOption,
    val title: String
)
