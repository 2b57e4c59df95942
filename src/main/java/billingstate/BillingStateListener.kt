package billingstate

import android.util.Log
import app.billing3.BillingRepository
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/**
 * Listens to the Play Billing connection started at app start: logs the setup result and a lost
 * connection. [repository] is the billing repository whose client connects.
 */
class BillingStateListener(private val repository: BillingRepository) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Log.d(TAG, "Billing setup finished: ${billingResult.responseCode}")
    }

    override fun onBillingServiceDisconnected() {
        Log.d(TAG, "Billing service disconnected")
    }

    private companion object {
        const val TAG = "BillingStateListener"
    }
}
