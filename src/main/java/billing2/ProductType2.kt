/*
 * Kind of a PokPokProduct; each subclass's type getter returns one value.
 */
package billing2

enum class ProductType2 { SUBSCRIPTION, IN_APP_PURCHASE }
