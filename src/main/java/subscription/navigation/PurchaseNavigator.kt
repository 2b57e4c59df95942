package subscription.navigation

import app.navigation.PaywallNavigator
import app.resources3.ScreenNavigator
import com.zenladex.pokpok.android.MainActivity
import kotlinx.coroutines.flow.receiveAsFlow
import subscription.purchase.PurchaseAction
import subscription.purchase.PurchaseSource

class PurchaseNavigator(
  private val source: PurchaseSource,
  private val paywallNavigator: PaywallNavigator,
  private val navigator: ScreenNavigator,
) : Navigator<PurchaseAction, PurchaseSource> {
  /**
   * receiveAsFlow hands each channel event to only one collector, so an event is handled once.
   */
  override fun createFlow() = source.eventChannel.receiveAsFlow()
  override fun handleEvent(activity: MainActivity, event: PurchaseAction, options: NavigationOptions?) {
    when (event) {
      is PurchaseAction.OpenPaywall -> {
        paywallNavigator.openPaywall(activity, event.params)
      }

      // Support uses the injected ScreenNavigator rather than the activity's navController.
      PurchaseAction.Support -> {
        navigator.navigate(activity)
      }

      PurchaseAction.Back -> {
        activity.navController.m()
      }
    }
  }
}
