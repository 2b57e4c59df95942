/*
 * On each customer-info update, clears the owner's loading flag and launches refreshCoroutine on
 * the Default dispatcher to refetch customer info.
 */
package app.purchases

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CustomerInfoListener(
    private val owner: PurchaseSyncManager,
) : UpdatedCustomerInfoListener {
    override fun onReceived(customerInfo: CustomerInfo) {
        val self = owner
        self.isLoading.value = false
        self.scope.launch(Dispatchers.Default) {
            self.refreshCoroutine()
        }
    }
}
