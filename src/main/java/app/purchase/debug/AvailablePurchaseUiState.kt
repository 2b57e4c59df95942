/*
 * Holds the fixed text and the offer sections the debug screen shows. EMPTY has no sections, so
 * the screen shows its empty branch.
 */
package app.purchase.debug

data class AvailablePurchaseUiState(
    val staticText: StaticText,
    val purchaseSections: List<PurchaseSectionUiState>,
) {
    companion object {
        @JvmField
        val EMPTY = AvailablePurchaseUiState(
            staticText = StaticText(
                noAvailableProducts = "",
            ),
            purchaseSections = emptyList(),
        )
    }
}
