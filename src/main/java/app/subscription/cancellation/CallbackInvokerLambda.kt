package app.subscription.cancellation

/**
 * Invokes one of the argument-less [callbacks].
 *
 * mode 0 = onCtaPressed()
 * other  = onCloseClicked()
 */
internal class CallbackInvokerLambda(
    private val callbacks: CancellationCallbacks,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        // Any mode other than 0 is treated as a close.
        when (mode) {
            0 -> callbacks.onCtaPressed()
            else -> callbacks.onCloseClicked()
        }
    }
}
