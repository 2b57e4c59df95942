/*
 * An exception whose required message is compared by value.
 */
package paywall3

public data class PaywallException(
    override val message: String,
): Exception(message)
