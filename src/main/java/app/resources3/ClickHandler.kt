/*
 * Click listener whose action code picks the behaviour: 0 fires the view model's skip-onboarding
 * callback, and any other value sets isFirstLaunch and applies the DeeplinkIdle state.
 */
package app.resources3

import android.view.View
import app.onboarding.deeplink.DeeplinkIdle
import com.zenladex.pokpok.android.MainActivity

class ClickHandler(
    private val activity: MainActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> activity.viewModel.callbacks.onSkipOnboardingClicked.invoke()
            else -> {
                activity.viewModel.isFirstLaunch = true
                activity.applyState(DeeplinkIdle)
            }
        }
    }
}
