/*
 * Turns an integer kind into one view-model action; as a () -> Unit, each instance can serve
 * directly as a click callback. Kinds 0, 3, 4, 5 and 7 launch their work on owner.scope with
 * Dispatchers.Default, while kinds 1, 2 and 6 call the owner on the invoking thread.
 */
package app.feature.paywall

import app.paywall.AwaitCloseSignalCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Dispatches one paywall UI action, selected by kind, to the view model.
@Suppress("UNCHECKED_CAST")
class PaywallActionHandler(
    private val owner: PaywallViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Any kind outside 0 to 7, negatives included, falls through to logout.
        when (kind) {
            0 -> owner.scope.launch(Dispatchers.Default) { owner.collectOffer() }
            1 -> owner.close()
            2 -> owner.skip()
            3 -> owner.scope.launch(Dispatchers.Default, block = PaywallEnableFlowUpdater(owner, null) as suspend CoroutineScope.() -> Unit)
            4 -> owner.scope.launch(Dispatchers.Default, block = PaywallDisableFlowUpdater(owner, null) as suspend CoroutineScope.() -> Unit)
            5 -> owner.scope.launch(Dispatchers.Default) { owner.dismiss() }
            6 -> owner.restorePurchases()
            7 -> owner.scope.launch(Dispatchers.Default) { AwaitCloseSignalCoroutine(owner).run() }
            else -> owner.logout()
        }
    }
}
