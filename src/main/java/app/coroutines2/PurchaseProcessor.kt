/*
 * Runs a paywall purchase: it logs the attempt, sends the product to the buyer for its kind, and
 * on success records the purchase locally. The caller's OfferPurchaseParams2 is copied into
 * PurchaseParams2 for analytics and into ActivityParams or PaywallParams for buying. A failure
 * result is passed back unchanged. A success adds a PurchasedProductLocalEntity to the stored JSON
 * list, refreshes the billing manager and returns Unit.
 */
package app.coroutines2

import app.purchases.PurchaseSyncManager
import billing.Logger2
import billing2.PokPokInApp
import billing2.PokPokProduct
import billing2.PokPokSubscription
import com.zenladex.data.purchase.purchased_product.local.entity.PurchasedProductLocalEntity
import either.EitherLeft
import either.EitherRight
import app.onboarding.collect.ErrorResource
import either.Result
import kotlinx.datetime.Clock
import kotlinx.serialization.encodeToString
import paywall.params.ActivityParams
import paywall.params.ItemViewModel as ActivityPurchaser
import paywall4.PaywallParams
import paywall4.PaywallPurchaser
import purchase.serializer.PurchasedProductEntityList
import java.util.UUID
import app.billing.offers.PurchaseParams2 as OfferPurchaseParams2

class PurchaseProcessor(
    private val purchaseRepository: ActivityPurchaser,
    private val analytics: PurchaseAttemptAnalytics,
    private val productUseCase: PaywallPurchaser,
    private val localStore: Logger2
) {

    suspend operator fun invoke(
        params: OfferPurchaseParams2
    ): Result<ErrorResource, Unit> {

        // The attempt is logged before buying, so it is recorded even when the purchase later
        // returns a failure.
        analytics(
            PurchaseParams2(
                params.paywallType,
                params.product,
                params.isPromotionOffer,
                params.paywallId
            )
        )

        val pokProduct = params.product

        // Subscriptions are bought through purchaseRepository.source and in-app products through
        // productUseCase; both receive the same activity, product, paywall type, promotion flag
        // and paywall id.
        val purchaseResult = when(pokProduct){
            is PokPokSubscription -> {
                purchaseRepository.source.purchasePaywallProduct(
                    ActivityParams(
                        params.activity,
                        pokProduct,
                        params.paywallType,
                        params.isPromotionOffer,
                        params.paywallId
                    )
                )
            }
            is PokPokInApp -> {
                productUseCase.purchase(
                    PaywallParams(
                        params.activity,
                        pokProduct,
                        params.paywallType,
                        params.isPromotionOffer,
                        params.paywallId
                    )
                )
            }
        }

        // Only a Right result writes to local storage, and its value is read as the bought
        // product.
        return when (purchaseResult) {
            is EitherLeft -> purchaseResult
            is EitherRight -> {
                localStore.savePurchase(purchaseResult.value as PokPokProduct, params.isPromotionOffer)
                EitherRight(Unit)
            }
        }
    }

    // Appends the purchased product to the stored list and writes it back as JSON
    private fun Logger2.savePurchase(param: PokPokProduct, isPromotionOffer: Boolean) {
        val purchasedProducts = (this as PurchaseSyncManager).billingManager
        // Each new entry gets a fresh random UUID and the current time; for an in-app product
        // basePlanId and offerId are null and the subscription flag is false.
        val entities = purchasedProducts.getProducts().plus(
            PurchasedProductLocalEntity(
                UUID.randomUUID().toString(),
                param.firebaseOfferId,
                param.sku,
                (param as? PokPokSubscription)?.basePlanId,
                (param as? PokPokSubscription)?.offerId,
                param is PokPokSubscription,
                Clock.System.now(),
                isPromotionOffer
            )
        )
        val storage = purchasedProducts.storage
        // runCatching catches an encoding error, which leaves json null, and that value is then
        // written under storage.key.
        val json = runCatching {
            storage.json.encodeToString(PurchasedProductEntityList(entities))
        }.getOrNull()
        storage.preferences.putString(storage.key, json)
        // refresh is called only after the new list has been written to preferences.
        purchasedProducts.refresh()
    }
}
