/*
 * Exception whose message is also data-class state, so equality compares messages.
 */
package billing

public data class PurchaseException(override val message: String) : Exception(message)
