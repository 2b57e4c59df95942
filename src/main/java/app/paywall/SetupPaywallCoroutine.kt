/*
 * Rechecks purchases by calling PaywallViewModel.checkPurchases with the view model.
 */
package app.paywall

class SetupPaywallCoroutine(
    val viewModel: PaywallViewModel
) {
    suspend fun run(products: List<*>?) {
        PaywallViewModel.checkPurchases(viewModel)
    }
}
