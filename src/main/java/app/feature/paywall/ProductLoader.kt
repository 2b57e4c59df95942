/*
 * A coroutine body that emits ShowFallbackPaywall with the given config, which may be null, on the
 * view model's eventFlow.
 */
package app.feature.paywall

import app.paywall2.PaywallConfig
import paywall.event.ShowFallbackPaywall
import kotlinx.coroutines.CoroutineScope

class ProductLoader(
    val viewModel: PaywallViewModel,
    val source: PaywallConfig?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventFlow.emit(ShowFallbackPaywall(source))
    }
}
