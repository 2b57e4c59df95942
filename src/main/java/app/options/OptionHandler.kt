package app.options

import app.onboarding11.DownloadReasonOption
import app.onboarding11.OnboardingState
import app.onboarding11.ToggleOptionCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Option-click callback of the download-reason screen. [kind] is the lambda-group index the holder
 * passes (20); each click toggles the option on the holder's scope, so the click returns at once.
 */
class OptionHandler(
    private val owner: OnboardingState,
    private val kind: Int,
) : (DownloadReasonOption) -> Unit {
    override fun invoke(option: DownloadReasonOption) {
        owner.scope.launch(Dispatchers.Default) {
            ToggleOptionCoroutine(owner, option).invoke(this)
        }
    }
}
