/*
 * Wraps a callbacks object as a no-argument click handler chosen by kind.
 */
package feature.subscription

class CallbackInvoker(
    private val callbacks: SubscriptionCallbacks,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            // Kind 0 calls onCtaPressed, and every other value calls onCloseClicked, not only 1.
            0 -> callbacks.onCtaPressed()
            else -> callbacks.onCloseClicked()
        }
    }
}
