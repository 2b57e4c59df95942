/*
 * An Exception whose message is a required non-null String, overriding the nullable base property.
 */
package promocard

data class PromoCardException(override val message: String) : Exception(message)
