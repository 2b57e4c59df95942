package app.navigation3

import androidx.lifecycle.lifecycleScope
import app.events.EventFlow
import app.navigation.NavigateBack
import app.navigation.NavigateNext
import app.navigation.StepNavigation
import app.navigation.core.NavigationCallback
import app.navigation.core.NavigationHandler
import app.navigation6.OnboardingFlow
import app.utils.NavigationUtils
import com.zenladex.pokpok.android.MainActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Moves the onboarding on when a screen asks for it on its event bus: NavigateNext goes to the step
 * after the current one, NavigateBack goes back from it. The current step is the one the nav host
 * shows: every destination's "stepId" argument is passed to the flow (updateKey).
 */
class StepNavigationHandler(
    private val buses: List<EventFlow<*>>,
    private val router: OnboardingFlow,
) : NavigationHandler<StepNavigation> {

    override fun attach(activity: MainActivity, callback: NavigationCallback) {
        activity.navController.addOnDestinationChangedListener { _, _, arguments ->
            arguments?.getString("stepId")?.let { stepId ->
                activity.lifecycleScope.launch { router.updateKey(stepId) }
            }
        }
        NavigationUtils.dispatch(this, activity)
    }

    /**
     * Every bus is read with receiveAsFlow, so each request reaches this handler once.
     */
    override fun eventFlow(): Flow<StepNavigation> =
        merge(*buses.map { it.channel.receiveAsFlow() }.toTypedArray()).filterIsInstance<StepNavigation>()

    override suspend fun handleEvent(activity: MainActivity, event: StepNavigation) {
        when (event) {
            NavigateNext -> router.findAndProcess()
            NavigateBack -> router.handleActiveBackPress()
        }
    }
}
