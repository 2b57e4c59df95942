package app.onboarding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * kind 0 launches the secondary-action flow on Dispatchers.Default; any other value runs the
 * holder's own action (its serializer launches the primary-action flow).
 */
class PurchaseSuccessCallback(private val owner: BuiltinPurchaseSuccessViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> owner.scope.launch(Dispatchers.Default) { SubscribeSecondaryFlow(owner).run() }
            else -> owner.serializer
        }
    }
}
