package app.paywall

import app.prefs.PreferenceItem
import app.viewmodel.ScreenViewModel
import kotlinx.coroutines.flow.Flow

/**
 * Screen view model of a paywall fragment (PaywallFragment): its storage is the paywall state
 * holder, a [PaywallViewModel], whose purchase callbacks and events the fragment uses.
 */
abstract class PaywallState : ScreenViewModel() {

    /**
     * The paywall state holder.
     */
    fun delegate(): PreferenceItem = getStorage()

    @Suppress("UNCHECKED_CAST")
    val callbacks: Lazy<PurchaseCallbacks> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, PaywallOwnerGetter(this, 0)) as Lazy<PurchaseCallbacks>

    @Suppress("UNCHECKED_CAST")
    val events: Lazy<Flow<PaywallEvent>> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, PaywallOwnerGetter(this, 1)) as Lazy<Flow<PaywallEvent>>
}
