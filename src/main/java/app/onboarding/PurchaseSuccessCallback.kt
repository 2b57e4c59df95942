package app.onboarding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * kind 0 launches the secondary-action flow on Dispatchers.Default; any other value clears state.
 */
class PurchaseSuccessCallback(private val owner: BuiltinPurchaseSuccessViewModel, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> Unit.also { owner.scope.launch(Dispatchers.Default) { SubscribeSecondaryFlow(owner).run() } }
            else -> owner.clearState().let { Unit }
        }
    }
}
