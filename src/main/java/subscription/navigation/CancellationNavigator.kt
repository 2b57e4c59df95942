/*
 * Turns cancellation events from CancellationSource's channel into screen changes on MainActivity.
 * attach hands this handler to NavigationUtils.dispatch along with the activity. handleEvent then
 * maps each event to a navController move or a ScreenNavigator call, and an event that matches no
 * branch is ignored.
 */
package subscription.navigation

import app.resources3.ScreenNavigator
import app.navigation.core.NavigationCallback
import app.navigation.core.NavigationHandler
import app.utils.NavigationUtils
import com.zenladex.pokpok.android.MainActivity
import com.zenladex.pokpok.android.R
import subscription.cancellation.CancellationSource
import kotlinx.coroutines.flow.receiveAsFlow
import navigation.ContinueExploring
import navigation.OpenSubscriptionCancellation
import navigation.ShowRenewalDate
import subscriptionnavigation.SubscriptionNavigationEvent

class CancellationNavigator(
  private val action: CancellationSource,
  private val navigator: ScreenNavigator,
) : NavigationHandler<Any> {
  override fun attach(activity: MainActivity, callback: NavigationCallback) {
    NavigationUtils.dispatch(this, activity)
  }

  /**
   * receiveAsFlow consumes the channel, so each event reaches only one collector and is never
   * replayed.
   */
  override fun eventFlow() = action.eventChannel.receiveAsFlow()

  override suspend fun handleEvent(activity: MainActivity, event: Any) {
    when (event) {
      OpenSubscriptionCancellation -> {
        activity.navController.navigate(
          R.id.moveToSubscriptionManagementCancellationReasonFragment
        )
      }

      // Renewal date and exploring make the same call, so changing one does not change the other.
      ShowRenewalDate -> {
        navigator.goToPelvaVanDone(activity)
      }

      ContinueExploring -> {
        navigator.goToPelvaVanDone(activity)
      }

      // This event closes the current screen by popping the back stack instead of navigating
      // forward.
      SubscriptionNavigationEvent -> {
        activity.navController.popBackStack()
      }
    }
  }
}
