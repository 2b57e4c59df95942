/*
 * Maps consent events from the consent repository's channel onto the onboarding flow, following
 * the same registration and collection pattern as the auth handler.
 */
package app.navigation3

import app.consent.ConsentAccepted
import app.consent.ConsentDeclined
import app.consent.ConsentEvent
import app.consent.ConsentRepository
import app.consent.ConsentRequired
import app.navigation.core.NavigationCallback
import app.navigation.core.NavigationHandler
import app.navigation6.OnboardingFlow
import app.utils.NavigationUtils
import com.zenladex.pokpok.android.MainActivity
import kotlinx.coroutines.flow.receiveAsFlow

class ConsentResultHandler(
    private val consentRepository: ConsentRepository,
    private val router: OnboardingFlow
) : NavigationHandler<ConsentEvent> {

    override fun attach(activity: MainActivity, callback: NavigationCallback) {
        NavigationUtils.dispatch(this, activity)
    }

    override fun eventFlow() = consentRepository.eventChannel.receiveAsFlow()

    override suspend fun handleEvent(activity: MainActivity, event: ConsentEvent) {
        when (event) {
            is ConsentAccepted -> {
                router.refreshState()
            }

            is ConsentDeclined -> {
                // Declining consent goes through the router's login failure path.
                router.handleLoginFailure()
            }

            // ConsentRequired is matched by equality and starts login on the router.
            ConsentRequired -> {
                router.login()
            }
        }
    }
}
