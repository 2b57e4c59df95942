/*
 * Adapts a promo action into a no-argument callback. Kind 0 calls onPrimaryAction and any other
 * kind calls onSecondaryAction, both with uiState.
 */
package promo

class CallbackInvoker(
    val kind: Int,
    val screen: PromoCallbacks,
    val uiState: PromoUiState,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            COLLAPSE -> screen.onPrimaryAction(uiState)
            else -> screen.onSecondaryAction(uiState)
        }
    }

    private companion object {
        const val COLLAPSE = 0
    }
}
