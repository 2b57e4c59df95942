/*
 * Paywall event that carries the text to show as a toast.
 */
package paywall.event

data class ShowToast(
    val message: String,
) : PaywallEvent()
