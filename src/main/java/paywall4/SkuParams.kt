/*
 * Wraps a single sku string for this package's product lookup.
 */
package paywall4

data class SkuParams (val sku: String)
