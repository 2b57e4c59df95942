/*
 * Wraps a LoginCallbacks as a no-argument function; invoking it calls onCtaClicked for any index.
 */
package app.login

class CallbackInvoker(
    private val callbacks: LoginCallbacks,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> callbacks.onCtaClicked()
            else -> callbacks.onCtaClicked()
        }
    }
}
