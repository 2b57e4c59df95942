/*
 * Holds one plan's display data; defaults give an unselected Subscription with empty texts.
 */
package paywall5

import billing2.Product
import billing2.Subscription

data class Offer(
    val product: Product = Subscription(),
    val title: String = "",
    val description: String = "",
    val headline: String? = null,
    val isSelected: Boolean = false,
)
