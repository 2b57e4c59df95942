/*
 * Builds the purchase screen's AccountUiState from billing, tracker, profile, auth and tier
 * sources, and maps billing records to UI rows. loadScreenData calls the two list loaders first
 * and then reads the other sources in turn. Each flow is read with first(), so the call suspends
 * until every source has yielded a value.
 */
package app.features.purchases

import app.account.AccountViewModel
import app.billing.offers.TierResolver
import app.purchasing.PurchaseCompletionTracker
import base.BaseRepository
import billing.Logger2
import billing2.Purchase
import billing2.PurchasedProduct
import either.getOrNull
import kotlinx.coroutines.flow.first
import session.AuthRepository
import util.formatAs

class PurchasesRepository(
    private val logger: Logger2,
    private val accountViewModel: AccountViewModel,
    private val authRepository: AuthRepository,
    private val tierResolver: TierResolver,
    private val purchaseTracker: PurchaseCompletionTracker,
) : BaseRepository() {

    /**
     * A null result from getActivePurchases yields an empty list rather than an error.
     */
    suspend fun loadCurrentPurchases(): List<CurrentPurchase> {
        val purchases = logger.getActivePurchases()

        return purchases?.map { purchase ->
            purchase.toCurrentUiState()
        } ?: emptyList()
    }

    suspend fun loadPurchaseHistory(): List<HistoryPurchase> {

        // Reads the tracker's state once, so later changes are not observed; a null state maps to
        // an empty list.
        val history = purchaseTracker.state.first()

        return history?.map { purchase ->
            purchase.toHistoryUiState()
        } ?: emptyList()
    }

    /**
     * Sources are read one after another; the purchase tokens are those of every purchase made on
     * this device.
     */
    suspend fun loadScreenData(): AccountUiState {
        val currentPurchases = loadCurrentPurchases()
        val purchaseHistory = loadPurchaseHistory()
        // Missing profile or aliases fall back to an empty list
        val aliases = accountViewModel.profileFlow.first().getOrNull()?.aliasList ?: emptyList()
        // authId stays null when getOrNull finds no value in the auth state.
        val authId = authRepository.stateFlow.first().getOrNull()?.authId
        val offers = logger.queryAllPurchases()
        val tier = tierResolver.resolveTier()
        return AccountUiState(currentPurchases, purchaseHistory, aliases, authId, offers, tier)
    }

    /**
     * A null expiryTime is shown as "lifetime" rather than a date, and both times use the same
     * day/month/year and time pattern.
     */
    private fun Purchase.toCurrentUiState(): CurrentPurchase {
        return CurrentPurchase(
            id = purchaseId,
            purchaseDateTime = purchaseTime.formatAs("dd/MM/yyyy - HH:mm:ss"),
            expiryDateTime = expiryTime?.formatAs("dd/MM/yyyy - HH:mm:ss") ?: "lifetime",
            isActive = isActive,
            periodType = periodType,
            ownershipType = ownershipType,
            store = store,
        )
    }

    /**
     * purchasedDate is passed through unformatted, unlike current purchases. uuid becomes the
     * title.
     */
    private fun PurchasedProduct.toHistoryUiState(): HistoryPurchase =
        HistoryPurchase(
            title = uuid,
            firebaseOfferId = firebaseOfferId,
            sku = sku,
            basePlanId = basePlanId,
            offerId = offerId,
            isSubscription = isSubscription,
            purchasedDate = purchasedDate,
            isPromotionOffer = isPromotionOffer,
        )
}
