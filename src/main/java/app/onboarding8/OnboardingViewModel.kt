/*
 * Holds a state flow that load first sets to a content state with a formatted title, empty text
 * and no action. load then keeps it current by collecting two flows, the auth repository's
 * stateFlow and the account view model's profileFlow. Each emission from either flow recomputes
 * the action and subtitle from the latest values of both. load suspends until both collections
 * end, since they run as children of coroutineScope.
 */
package app.onboarding8

import app.resources.getFormattedString
import app.account.AccountViewModel
import banner.NoBanner as InitialViewState
import banner.BannerProvider as OnboardingStateHolder
import banner.BannerContent as OnboardingViewState
import content.SectionHeader as OnboardingContent
import app.resources.ResourceStrings
import either.getOrNull
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow as b
import kotlinx.coroutines.launch
import session.AuthRepository

class OnboardingViewModel(
    private val strings: ResourceStrings,
    private val dispatchers : AuthRepository,
    private val uiDispatcher: AccountViewModel
): OnboardingStateHolder {

    private val _state = b<OnboardingViewState>(InitialViewState)

    override val state = _state

    override suspend fun load() {

        val title = strings.getFormattedString("zalviza_area_auth_section_title")

        val initialState = OnboardingContent(
            title = title,
            informationText = "",
            action = null
        )

        _state.value = initialState

        coroutineScope {
            // The emitted value is ignored, and updateState reads both flows afresh on each
            // emission.
            launch { dispatchers.stateFlow.collect { updateState() } }

            launch { uiDispatcher.profileFlow.collect { updateState() } }
        }

    }

    private suspend fun updateState() {
        val fromDispatcher = dispatchers.stateFlow.value

        val authProfile = fromDispatcher?.getOrNull()

        // Any null from getOrNull, whether the flow holds null or a non-success result, is treated
        // as logged out.
        val expiredOrNotLoggedIn = authProfile == null

        // compareAndSet fails if another update changed the state between the read and the write,
        // and then the action and subtitle are rebuilt against the new state.
        while (true) {
            val curState = _state.value
            val previousState = curState as? OnboardingContent

            // Only a content state is updated, and any other state is kept by a compareAndSet with
            // itself, which succeeds while it is still current.
            if (previousState != null) {
                val action =  if (expiredOrNotLoggedIn) {
                    LoggedOutAction(
                        loginButtonLabel = strings.getStringByName("zalviza_area_auth_section_login"),
                        optionalRegisterButtonLabel = strings.getFormattedString("zalviza_area_auth_section_register"),
                    )
                } else LoggedInAction(
                    loginButtonLabel = strings.getStringByName("zalviza_area_auth_section_change_password"),
                    optionalRegisterButtonLabel = strings.getFormattedString("zalviza_area_auth_section_log_out"),
                    snackbarMessage = strings.getStringByName("zalviza_area_auth_section_change_password")
                )

                val subtitle = getSubtitle(expiredOrNotLoggedIn)

                if (_state.compareAndSet(curState,
                        OnboardingContent(
                            title = previousState.title,
                            informationText = subtitle,
                            action = action
                        ))) break
            } else if (_state.compareAndSet(curState, curState)) break
        }
    }

    private suspend fun getSubtitle(expiredOrNotLoggedIn: Boolean): String {
        val profile = uiDispatcher.profileFlow.value.getOrNull()

        // A missing profile gives an empty email in the logged-in subtitle.
        val email = profile?.email.orEmpty()

        return if (expiredOrNotLoggedIn)
            strings.getStringByName("zalviza_area_auth_section_subtitle_logged_out")
        else strings.getFormattedString("zalviza_area_auth_section_subtitle_logged_in", email)
    }
}
