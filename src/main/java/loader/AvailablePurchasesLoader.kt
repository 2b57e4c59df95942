package loader

import app.purchase.debug.AvailablePurchaseUiState

/** Loads the products the debug purchase screen lists. */
abstract class AvailablePurchasesLoader {
    /** [state] with its sections replaced by the products on offer. */
    abstract suspend fun loadProductGroups(state: AvailablePurchaseUiState): AvailablePurchaseUiState
}
