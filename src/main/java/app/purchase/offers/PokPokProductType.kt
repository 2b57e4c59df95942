package app.purchase.offers

/** Kind of a product configured in Firebase. */
enum class PokPokProductType { IN_APP_PURCHASE, SUBSCRIPTION_MONTHLY, SUBSCRIPTION_YEARLY }
