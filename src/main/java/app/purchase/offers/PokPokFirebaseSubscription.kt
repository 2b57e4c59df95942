package app.purchase.offers

/**
 * Impl only builds this with the monthly or yearly subscription type.
 */
internal data class PokPokFirebaseSubscription(
	override val firebaseOfferId: String,
	override val sku: String,
	val basePlanId: String?,
	val offerId: String?,
	val subscriptionType: PokPokProductType
): PokPokProduct(subscriptionType)

/** The same product under the name the billing callers import. */
internal typealias FirebaseSubscriptionProduct = PokPokFirebaseSubscription
