/*
 * Rebuilds the paywall state through the repository from mSource and the value currently held in
 * stateCache, then stores the result.
 */
package app.feature.paywall

import app.paywall3.PaywallParams
import either.EitherLeft
import either.EitherRight

suspend fun PaywallViewModel.collectPaywallState() {
    val localRef = stateCache
    while (true) {
        val currentValue = localRef.value
        val newState = when (
            val result = repository.buildPaywallState(
                params = PaywallParams(
                    paywallConfig = mSource,
                    currentUiState = currentValue
                )
            )
        ) {
            is EitherRight -> result.value
            // A failed rebuild keeps the current state.
            is EitherLeft -> currentValue
        }
        // If another writer changed stateCache meanwhile, the rebuild repeats from the newer value
        // instead of overwriting it.
        if (localRef.compareAndSet(currentValue, newState)) break
    }
}
