package app.navigation

import android.view.View
import androidx.core.view.isVisible
import app.navigation6.OnboardingFlow
import app.onboarding10.NavigationStep
import com.zenladex.pokpok.android.MainActivity

/**
 * Shows and hides MainActivity's navigation layer over the Unity player, and hands steps without
 * a graph destination to the onboarding flow.
 */
class NavigationHelper(private val onboardingFlow: OnboardingFlow) {
    /** Shows the nav host and the layers drawn behind and over it. */
    fun revealNavHost(activity: MainActivity) {
        activity.binding?.let { binding ->
            binding.backgroundView.isVisible = true
            binding.navHostContainer.isVisible = true
            binding.overlayView.isVisible = true
            binding.coverView.isVisible = true
        }
    }

    fun hide(view: View?) {
        view?.isVisible = false
    }

    /** Sends [step] through the onboarding flow, which emits its navigation event. */
    suspend fun run(step: NavigationStep) {
        onboardingFlow.storeAndEmit(step)
    }
}
