/*
 * Turns purchase events from PurchaseSource's channel into navigation on MainActivity, registering
 * through NavigationUtils.dispatch in attach. A loaded paywall is opened with its payload. An
 * error goes to the same ScreenNavigator destination that the cancellation flow uses, and
 * Initialized pops the back stack.
 */
package subscription.navigation

import app.events.SubscriptionEvent as PurchaseAction
import subscription.purchase.PurchaseSource
import app.resources3.ScreenNavigator
import app.navigation.PaywallNavigator
import app.navigation.core.NavigationCallback
import app.navigation.core.NavigationHandler
import app.utils.NavigationUtils
import com.zenladex.pokpok.android.MainActivity
import kotlinx.coroutines.flow.receiveAsFlow

class PurchaseNavigator(
  private val source: PurchaseSource,
  private val paywallNavigator: PaywallNavigator,
  private val navigator: ScreenNavigator,
) : NavigationHandler<PurchaseAction> {
  override fun attach(activity: MainActivity, callback: NavigationCallback) {
    NavigationUtils.dispatch(this, activity)
  }

  override fun eventFlow() = source.eventChannel.receiveAsFlow()
  override suspend fun handleEvent(activity: MainActivity, event: PurchaseAction) {
    when (event) {
      is PurchaseAction.PaywallLoaded -> {
        // event.value is handed to PaywallNavigator as it is; this handler never looks inside it.
        paywallNavigator.openPaywall(activity, event.value)
      }

      PurchaseAction.PaywallError -> {
        navigator.goToPelvaVanDone(activity)
      }

      PurchaseAction.Initialized -> {
        activity.navController.popBackStack()
      }
    }
  }
}
