package app.main.flow

import android.os.Bundle
import app.auth.AuthProfile
import app.login.LoginContext
import app.login.ui.RegisterContext
import app.navigation6.OnboardingFlow
import com.zenladex.pokpok.android.MainActivity
import com.zenladex.pokpok.android.R
import either.EitherRight
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import session.AuthRepository

/**
 * Moves between the authentication screens and out of them. Screens inside the onboarding graph
 * are reached through its move-to actions; the grown-up area is reached through its own graph.
 * Every navigation runs on the main thread, since NavController is not thread safe.
 */
class AuthNavigator(
    private val authRepository: AuthRepository,
    private val onboardingFlow: OnboardingFlow,
) {

    suspend fun goToForgotPassword(activity: MainActivity) =
        navigate(activity, R.id.moveToOnboardingScreenForgotPasswordFragment)

    suspend fun goToRegisterFromLogin(activity: MainActivity) =
        navigate(activity, R.id.moveToOnboardingRegisterAuthenticationFragment) {
            putString("registerContext", RegisterContext.ONBOARDING_FROM_LOGIN.id)
        }

    suspend fun goToLoginFromRegister(activity: MainActivity) =
        navigate(activity, R.id.moveToOnboardingLoginAuthenticationFragment) {
            putString("loginContext", LoginContext.ONBOARDING_FROM_REGISTER.id)
        }

    suspend fun goToTermsOfService(activity: MainActivity) =
        navigate(activity, R.id.moveToOnboardingTermsOfServiceFragment)

    suspend fun goToPrivacyPolicy(activity: MainActivity) =
        navigate(activity, R.id.moveToOnboardingPrivacyPolicyFragment)

    /** Replaces the current graph with the grown-up area, which starts on its home screen. */
    suspend fun goToPelvaVan(activity: MainActivity) = withContext(Dispatchers.Main) {
        activity.navController.setGraph(R.navigation.zalviza_area_nav_graph)
    }

    /** Back to the grown-up area home, dropping the screens opened above it. */
    suspend fun goToPelvaVanDone(activity: MainActivity) = withContext(Dispatchers.Main) {
        val navController = activity.navController
        // Outside the grown-up area graph there is nothing to pop back to; the area is opened anew.
        if (!navController.popBackStack(R.id.pelvaVanFragment, false)) {
            navController.setGraph(R.navigation.zalviza_area_nav_graph)
        }
    }

    /**
     * Back to the onboarding flow, which decides from the account state which step comes next; the
     * flow emits the navigation, so [activity] is not touched here.
     */
    suspend fun goToOnboardingCheck(activity: MainActivity) {
        onboardingFlow.refreshState()
    }

    /** True once the session holds a signed-in profile. */
    suspend fun isUserRegistered(): Boolean =
        (authRepository.stateFlow.value as? EitherRight<AuthProfile>)?.value != null

    /**
     * The screens of the onboarding graph all require a step id; the one of the screen being left
     * is passed on, together with what [extras] adds.
     */
    private suspend fun navigate(activity: MainActivity, actionId: Int, extras: Bundle.() -> Unit = {}) =
        withContext(Dispatchers.Main) {
            val navController = activity.navController
            val arguments = Bundle().apply {
                putString("stepId", navController.currentBackStackEntry?.arguments?.getString("stepId").orEmpty())
                extras()
            }
            navController.navigate(actionId, arguments)
        }
}
