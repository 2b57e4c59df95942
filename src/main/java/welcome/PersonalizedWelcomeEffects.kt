package welcome

import app.session.SessionEvent
import app.session.ShowLogOutConfirmationDialog
import app.session.ShowLoggedOutMessage
import com.zenladex.feature.onboarding_personalized.screen_personalized_welcome.ScreenPersonalizedWelcomeFragment
import logout.ConfirmationDialog

/**
 * Shows a session event of the personalized welcome step: the logged-out message through the
 * fragment's message presenter, or the log-out confirmation dialog.
 */
fun ScreenPersonalizedWelcomeFragment.handlePersonalizedWelcomeEffect(effect: SessionEvent) {
    when (effect) {
        is ShowLoggedOutMessage -> onboardingViewModel.show(requireContext(), effect.message)
        is ShowLogOutConfirmationDialog -> ConfirmationDialog.show(requireContext(), effect.dialogParams)
    }
}
