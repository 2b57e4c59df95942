/*
 * Reads product offers from the database path product-offers/google/0, turns each keyed entity
 * into an in-app or subscription product, and publishes the latest list through scope.
 * loadProducts turns read exceptions into a logged Left, maps each Right through mapProducts, and
 * passes every result to onValueChanged. Any failure leaves scope holding an empty list.
 */
package app.purchase.offers

import app.keys.AnalyticsTracker
import app.keys.logNonFatalException
import app.resources3.StringResources as PokPokBuiltStoreProvider
import app.session.flow.FireDatabaseParsingFailure as ParsingFailure
import app.session.flow.TimeoutRunner as FirebaseStorageManager
import app.util.getShortClassName
import app.purchase.offers.PokPokProductType.IN_APP_PURCHASE
import app.purchase.offers.PokPokProductType.SUBSCRIPTION_MONTHLY
import app.purchase.offers.PokPokProductType.SUBSCRIPTION_YEARLY
import billing.FirebaseProductNotFound
import com.zenladex.data.purchase.product.entity.PokPokProductEntity
import either.Left
import either.Right
import either.Either
import either.flatMap
import either.getOrElse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.session.flow.analytics

data class Impl(
	private val firebaseDatabaseDatasource: FirebaseStorageManager,
	private val providePokPokBuiltStore: PokPokBuiltStoreProvider,
	private val analytics: AnalyticsTracker
) {

	/**
	 * Starts empty and is overwritten on every emission, so readers see only the most recent
	 * mapping.
	 */
	val scope = MutableStateFlow<List<PokPokProduct>>(emptyList())

	suspend fun loadProducts() {
		flow {
			try {
				firebaseDatabaseDatasource
					.holder
					.database()
					.getReference("product-offers/google/0")
					.connectToLiveDataOfType<Map<String, PokPokProductEntity>>()
					.collect { firebaseEither -> emit(firebaseEither) }
			} catch (error: Exception) {
				// A failed read is reported and then emitted downstream as a failure
				val errorMessage = error.message ?: "Unknown error"
				val failure = ParsingFailure(errorMessage)
				firebaseDatabaseDatasource.analytics.logNonFatalException(
					getShortClassName(),
					throwable = PokPokException.DatabaseException("Error while reading document: $errorMessage")
				)
				// This Left passes through the flatMap below unchanged, so onValueChanged resets
				// scope to an empty list.
				emit(Left(failure))
			}
		}
			.map { firebaseEither -> firebaseEither.flatMap { data -> data.mapProducts() } }
			.collect(::onValueChanged)
	}

	suspend fun findProductForOffer(offerId: String): Either<ProductNotFoundFailure, PokPokProduct> {
		// The failure is built on every call, so the result is always Left whatever offerId is.
		return FirebaseProductNotFound("Product not found for offer $offerId").let { exception ->
			if (!offerId.contains("default")) {
				analytics.logNonFatalException(
					getShortClassName(),
					throwable = PokPokException.FirebaseException(exception.toString())
				)
			}
			Left(exception)
		}
	}

	private suspend fun onValueChanged(result: Either<ProductNotFoundFailure, List<PokPokProduct>>) {
		scope.value = result.getOrElse { emptyList() }
	}

	private suspend fun Map<String, PokPokProductEntity>.mapProducts():
		Either<ProductNotFoundFailure, List<PokPokProduct>> {
		// Type text is lowercased and trimmed, so " In-App " maps to IN_APP_PURCHASE; null or any
		// other value, like "weekly", falls to SUBSCRIPTION_YEARLY.
		val newProducts = this
			.mapNotNull { (id, entity) ->
				val type = when (entity.type?.lowercase()?.trim()) {
					"in-app" -> IN_APP_PURCHASE
					"subscription-monthly" -> SUBSCRIPTION_MONTHLY
					else -> SUBSCRIPTION_YEARLY
				}
				when (val sku = entity.sku) {
					null -> {
						analytics.logNonFatalException(
							this@Impl.getShortClassName(),
							throwable = PokPokException.FirebaseException(
								"Product with id $id has no sku"
							)
						)
						// Returning null makes mapNotNull drop the entry, so one bad record does
						// not fail the whole list.
						null
					}
					else -> when (type) {
						IN_APP_PURCHASE -> PokPokFirebaseInApp(id, sku)
						else -> PokPokFirebaseSubscription(
							firebaseOfferId = id,
							basePlanId = entity.basePlanId,
							offerId = entity.offerId,
							subscriptionType = type,
							sku = sku
						)
					}
				}
			}
		// An empty map, or one where every entry lacked a sku, yields Left.
		return if (newProducts.isEmpty()) Left(FirebaseProductNotFound("No products found"))
		else Right(newProducts)
	}
}
