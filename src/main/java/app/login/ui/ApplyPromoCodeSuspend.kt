package app.login.ui

import kotlinx.coroutines.CoroutineScope

class ApplyPromoCodeSuspend(
    private val skip: Boolean,
    private val registerViewModel: RegisterViewModel,
    private val promoCode: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With skip set, nothing runs: no fetch, no flag changes and no product collection.
        if (!skip) {
            val next = registerViewModel.fetchCode()
            registerViewModel.fromCache = true
            // These flags are only ever set to true here, never reset.
            if (promoCode.isNotEmpty()) {
                registerViewModel.cacheAllowed = true
            }
            if (next.isNotEmpty()) {
                registerViewModel.remoteAllowed = true
            }
            registerViewModel.collectProducts(promoCode, next)
        }
    }
}
