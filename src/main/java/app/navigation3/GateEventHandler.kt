package app.navigation3

import app.main.flow.AuthNavigator
import app.navigation.core.NavigationCallback
import app.navigation.core.NavigationHandler
import app.navigation6.OnboardingFlow
import app.notifications.NotificationsService
import app.utils.NavigationUtils
import com.zenladex.pokpok.android.MainActivity
import com.zenladex.pokpok.android.R
import gatenavigation.GateDismissed
import gatenavigation.GateNavigationEvent
import gatenavigation.GateNavigator
import gatenavigation.GateUnlocked
import kotlinx.coroutines.flow.Flow

/**
 * Acts on the parental gate's result. The grown-up area's gate (its graph's start screen) opens
 * the area's home once unlocked and goes back to the play screen when closed; the onboarding's
 * gate (shown before its first paywall) goes on to the paywall once unlocked and back from the
 * gate when closed.
 */
class GateEventHandler(
    private val navigator: GateNavigator,
    private val router: OnboardingFlow,
    private val authNavigator: AuthNavigator,
    private val screens: NotificationsService,
) : NavigationHandler<GateNavigationEvent> {

    override fun attach(activity: MainActivity, callback: NavigationCallback) {
        NavigationUtils.dispatch(this, activity)
    }

    override fun eventFlow(): Flow<GateNavigationEvent> = navigator.events

    override suspend fun handleEvent(activity: MainActivity, event: GateNavigationEvent) {
        val inGrownUpArea = activity.navController.currentDestination?.id == R.id.parentalGateBirthdayFragment
        when (event) {
            GateUnlocked -> if (inGrownUpArea) authNavigator.goToPelvaVan(activity) else router.findAndProcess()
            GateDismissed -> if (inGrownUpArea) screens.navigateBack() else router.handleActiveBackPress()
        }
    }
}
