/*
 * Pairs a title and description, both empty strings unless given.
 */
package paywall5

data class TrialText(
    val title: String = "",
    val description: String = "",
)
