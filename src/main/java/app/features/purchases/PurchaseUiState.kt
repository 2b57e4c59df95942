/*
 * Holds one purchase for PurchaseItem; dates arrive preformatted as strings, while the other
 * fields keep their billing2 types.
 */
package app.features.purchases

import billing2.OwnershipType2
import billing2.PeriodType2
import billing2.Store2

data class PurchaseUiState(
    val id: String,
    val purchaseDateTime: String,
    val expiryDateTime: String,
    val isActive: Boolean,
    val periodType: PeriodType2,
    val ownershipType: OwnershipType2,
    val store: Store2
)
