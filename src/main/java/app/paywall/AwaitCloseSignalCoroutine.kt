/*
 * Sends ShowTermsDialog through the view model's event channel.
 */
package app.paywall

class AwaitCloseSignalCoroutine(
    val viewModel: PaywallViewModel
) {
    suspend fun run() {
        viewModel.eventChannel.send(ShowTermsDialog)
    }
}
