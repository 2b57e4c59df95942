package subscription.navigation

import app.resources3.ScreenNavigator
import app.resources3.ViewIds
import com.zenladex.pokpok.android.MainActivity
import kotlinx.coroutines.flow.receiveAsFlow
import subscription.cancellation.CancellationAction
import subscription.cancellation.CancellationSource

class CancellationNavigator(
  private val action: CancellationSource,
  private val navigator: ScreenNavigator,
) : Navigator<CancellationAction, CancellationSource> {
  /**
   * receiveAsFlow hands each channel event to only one collector, so an event is handled once.
   */
  override fun createFlow() = action.eventChannel.receiveAsFlow()

  override fun handleEvent(activity: MainActivity, event: CancellationAction, options: NavigationOptions?) {
    when (event) {
      // Only ShowReasons moves by a fixed fragment id on the activity's navController.
      CancellationAction.ShowReasons -> {
        activity.navController.navigate(
          ViewIds.moveToSubscriptionManagementCancellationReasonFragment
        )
      }

      // Confirm and Continue make the same call, so changing one does not change the other.
      CancellationAction.Confirm -> {
        navigator.navigate(activity)
      }

      CancellationAction.Continue -> {
        navigator.navigate(activity)
      }

      CancellationAction.Back -> {
        activity.navController.m()
      }
    }
  }
}
