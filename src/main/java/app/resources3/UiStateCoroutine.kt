/*
 * Renders a DeeplinkScreenState on the activity. It schedules frontView to be raised, then either
 * installs a navigation graph or hides the nav host, depending on the state. It then sets the
 * visibility of contentContainer and finally passes the state to activity.applyState. The
 * DeeplinkPelvaVan and DeeplinkStep branches inflate a fresh graph and set its start destination
 * before setGraph, because setGraph navigates to that start destination.
 */
package app.resources3

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import app.onboarding.deeplink.DeeplinkPelvaVan
import app.onboarding.deeplink.DeeplinkIdle
import app.onboarding.deeplink.DeeplinkScreenState
import app.onboarding.deeplink.DeeplinkStep
import app.onboarding.deeplink.DeeplinkWaiting
import app.mapping.StepMapping
import com.zenladex.pokpok.android.MainActivity
import com.zenladex.pokpok.android.R
import kotlinx.coroutines.launch

fun applyUiState(uiState: DeeplinkScreenState, activity: MainActivity) {
    // This is launched rather than awaited, so the one-second delay before raising frontView does
    // not hold up the rest of this function.
    activity.lifecycleScope.launch { BringToFrontCoroutine(activity).invoke() }
    val navigationHelper = activity.navigationHelper.value
    when (uiState) {
        is DeeplinkPelvaVan -> {
            val destination = if (uiState.skipParentalGate) {
                R.id.pelvaVanFragment
            } else {
                R.id.parentalGateBirthdayFragment
            }
            activity.navHostFragment.navController.apply {
                val navGraph =
                    navInflater.inflate(R.navigation.zalviza_area_nav_graph).apply {
                        setStartDestination(destination)
                    }
                setGraph(navGraph, Bundle())
            }
            navigationHelper.revealNavHost(activity)
        }

        DeeplinkWaiting, DeeplinkIdle -> {
            navigationHelper.hide(activity.binding?.navHostContainer)
            navigationHelper.hide(activity.binding?.overlayView)
            navigationHelper.hide(activity.binding?.backgroundView)
            navigationHelper.hide(activity.binding?.coverView)

            // Any exception from resetting to the empty graph is swallowed, so the views stay
            // hidden even if navigation fails.
            runCatching {
                activity.navHostFragment.navController.apply {
                    setGraph(navInflater.inflate(R.navigation.empty_nav_graph), Bundle())
                }
            }
        }

        is DeeplinkStep -> {
            // Only the first step is used; an empty step list leaves navigation and the nav host
            // unchanged.
            uiState.onboarding.steps.firstOrNull()?.let { step ->
                val destination = StepMapping.forStep(step).resolve()
                // A step with no mapped destination is not navigated to; the navigation helper
                // runs it in a lifecycle-scoped coroutine instead.
                if (destination == null) {
                    activity.lifecycleScope.launch { navigationHelper.run(step) }
                } else {
                    val arg = Bundle().apply { putString("stepId", destination.stepId) }
                    activity.navHostFragment.navController.apply {
                        val navGraph =
                            navInflater.inflate(R.navigation.onboarding_nav_graph).apply {
                                setStartDestination(destination.destinationId)
                            }
                        // If installing the onboarding graph throws, the exception is swallowed
                        // and the nav host is still revealed below.
                        runCatching {
                            setGraph(navGraph, arg)
                        }
                    }
                    navigationHelper.revealNavHost(activity)
                }
            }
        }
    }

    // DeeplinkWaiting keeps contentContainer visible; only DeeplinkIdle hides it.
    activity.binding?.contentContainer?.isVisible = uiState != DeeplinkIdle
    // Called last, after navigation and visibility have been updated for uiState.
    activity.applyState(uiState)
}
