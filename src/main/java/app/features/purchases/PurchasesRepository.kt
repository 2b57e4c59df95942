package app.features.purchases

import app.account.AccountViewModel
import app.billing.offers.TierResolver
import base.BaseRepository
import billing.LoggerStub
import billing2.Purchase
import billing2.PurchasedProduct
import dateformat.formatDate
import kotlinx.coroutines.flow.first
import session.AuthRepository

class PurchasesRepository(
    private val logger: LoggerStub,
    private val accountViewModel: AccountViewModel,
    private val authRepository: AuthRepository,
    private val tierResolver: TierResolver,
) : BaseRepository() {

    suspend fun loadCurrentPurchases(): List<CurrentPurchase> {
        // first() takes only the latest value and stops collecting. A null list becomes empty
        // below.
        val purchases = logger.currentPurchases.first()

        return purchases?.map { purchase ->
            purchase.toCurrentUiState()
        } ?: emptyList()
    }

    suspend fun loadPurchaseHistory(): List<HistoryPurchase> {

        val history = logger.purchaseHistory().first()

        return history?.map { purchase ->
            purchase.toHistoryUiState()
        } ?: emptyList()
    }

    /**
     * Sources are read one after another, and each first() suspends until its flow emits, so one
     * silent flow stalls the whole screen.
     */
    suspend fun loadScreenData(): PurchaseUiState {
        val currentPurchases = loadCurrentPurchases()
        val purchaseHistory = loadPurchaseHistory()
        // Missing profile or aliases fall back to an empty list
        val aliases = accountViewModel.userProfile.first()?.getOrNull()?.aliases ?: emptyList()
        // authId stays null when there is no profile or the result holds a failure.
        val authId = authRepository.authProfile.first()?.getOrNull()?.authId
        val offers = logger.getOffers()
        val tier = tierResolver.resolveTier()
        return PurchaseUiState(currentPurchases, purchaseHistory, aliases, authId, offers, tier)
    }

    /**
     * Dates use a day-first pattern with seconds. A null expiry has no end date and shows
     * "lifetime".
     */
    private fun Purchase.toCurrentUiState(): CurrentPurchase {
        return CurrentPurchase(
            purchaseId = purchaseId,
            purchaseDateTime = formatDate(purchaseTime, "dd/MM/yyyy - HH:mm:ss"),
            expiryDateTime = expiryTime?.let { formatDate(it, "dd/MM/yyyy - HH:mm:ss") } ?: "lifetime",
            isActive = isActive,
            periodType = periodType,
            ownershipType = ownershipType,
            store = store,
        )
    }

    /**
     * purchasedDate is passed through unformatted, unlike current purchases. sku becomes productId
     * and uuid becomes purchaseId.
     */
    private fun PurchasedProduct.toHistoryUiState(): HistoryPurchase =
        HistoryPurchase(
            productId = sku,
            purchaseId = uuid,
            basePlanId = basePlanId,
            offerId = offerId,
            store = store,
            isSubscription = isSubscription,
            purchaseDate = purchasedDate,
            isPromoOffer = isPromotionOffer,
        )
}
