package app.purchasing

import app.storage.PurchasedProductsStore
import billing2.PurchasedProduct
import com.zenladex.data.purchase.purchased_product.local.entity.PurchasedProductLocalEntity
import kotlinx.coroutines.flow.MutableStateFlow
import purchase.serializer.PurchasedProductEntityList

/**
 * Keeps the products bought through this app: reads them from [storage] and publishes them in
 * [state]; after a purchase is written, [refresh] publishes the new list.
 */
class PurchaseCompletionTracker(val storage: PurchasedProductsStore) {
    /** Starts from the stored products, read on first access. */
    val state: MutableStateFlow<List<PurchasedProduct>?> by lazy {
        MutableStateFlow(getProducts().map { it.toPurchasedProduct() })
    }

    /** The stored products; nothing stored, or a list that can't be read, gives an empty list. */
    fun getProducts(): List<PurchasedProductLocalEntity> {
        val stored = storage.preferences.getString(storage.key, null) ?: return emptyList()
        return runCatching {
            storage.json.decodeFromString(PurchasedProductEntityList.serializer(), stored).purchasedProductEntities
        }.getOrDefault(emptyList())
    }

    fun refresh() {
        state.value = getProducts().map { it.toPurchasedProduct() }
    }
}
