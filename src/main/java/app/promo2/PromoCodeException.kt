/*
 * An exception whose message is also its data-class equality key.
 */
package app.promo2

data class PromoCodeException(override val message: String) : Exception(message)
