/*
 * Maps a product plan to a BillingPeriod. resolvePeriod first compares the plan id against three
 * fixed names, ignoring case, and only when none match does it look the product up in the
 * repository catalogue. The lookup takes the first emission of the repository's scope flow, then
 * maps the found product's type to a period. A product that is never found yields NONE from
 * resolvePeriod, while findPlanByType passes the null through.
 */
package app.billing4

import app.purchase.offers.FirebaseSubscriptionProduct
import app.purchase.offers.FirebaseProduct
import app.purchase.offers.PokPokProductType
import app.purchase.offers.ProductRepositoryImpl
import billing2.BillingPeriod
import kotlinx.coroutines.flow.first
import usecase.UseCase

/**
 * Определяет тип биллинг-периода продукта.
 *
 * Последовательность проверок:
 * 1. Прямой маппинг по строковому идентификатору плана.
 * 2. Поиск продукта в каталоге продуктов.
 * 3. Возврат [BillingPeriod.NONE] при провале.
 */
class BillingPeriodResolver(repository: ProductRepositoryImpl) : UseCase() {
    private val productRepository = repository


    /** [findBillingPeriod], under the name its continuation frame (ProductFetchContinuation) calls. */
    suspend fun findPlanByType(params: ProductPlanParams, planId: String?): BillingPeriod? =
        findBillingPeriod(params, planId)

    private suspend fun findBillingPeriod(
        params: ProductPlanParams,
        planId: String?,
    ): BillingPeriod? {
        val products: List<FirebaseProduct>? = productRepository.scope.first()
        // First tries an entry that matches both SKU and base plan id. A non-subscription product
        // casts to null, so it matches here only when planId is null. If nothing matches, the flow
        // is read again and any product with the SKU is accepted, whatever its plan.
        val foundProduct: FirebaseProduct? =
            products?.firstOrNull { it.sku == params.productSku && (it as? FirebaseSubscriptionProduct)?.basePlanId == planId }
                ?: run {
                    // Повторная загрузка и поиск только по SKU
                    val allProducts: List<FirebaseProduct>? = productRepository.scope.first()
                    allProducts?.firstOrNull { it.sku == params.productSku }
                }
        val product: FirebaseProduct = foundProduct ?: return null
        // The when covers all three product types, so a found product always maps to a period and
        // null means only that no product was found.
        return when (product.type) {
            PokPokProductType.SUBSCRIPTION_MONTHLY -> BillingPeriod.SUBSCRIPTION_MONTHLY
            PokPokProductType.SUBSCRIPTION_YEARLY  -> BillingPeriod.SUBSCRIPTION_YEARLY
            PokPokProductType.IN_APP_PURCHASE      -> BillingPeriod.LIFETIME
        }
    }

    suspend fun resolvePeriod(params: ProductPlanParams): BillingPeriod {
        val planId = params.productPlanId

        return when {
            // For example, "Yearly" returns SUBSCRIPTION_YEARLY without touching the repository. A
            // null planId matches none of the three names and falls through to the catalogue
            // lookup.
            planId.equals("yearly", ignoreCase = true) -> {
                BillingPeriod.SUBSCRIPTION_YEARLY
            }
            planId.equals("monthly", ignoreCase = true ) -> {
                BillingPeriod.SUBSCRIPTION_MONTHLY
            }
            planId.equals("lifetime", ignoreCase = true ) -> {
                BillingPeriod.LIFETIME
            }
            else -> {
                findBillingPeriod(params, planId)
                    ?: BillingPeriod.NONE
            }
        }
    }
}
