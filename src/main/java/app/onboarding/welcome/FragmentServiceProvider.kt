package app.onboarding.welcome

import app.ui.message.MessagePresenter as LogoutDialogViewModel
import com.zenladex.feature.onboarding.screen_welcome.OnboardingWelcomeFragment
import logout.ConfirmationDialog
import org.koin.android.ext.android.getKoinScope

/**
 * Supplies one dependency chosen by index, looked up on each invoke; the result is typed Any, so
 * callers cast.
 */
class FragmentServiceProvider (
    private val fragment : OnboardingWelcomeFragment,
    private val index : Int
) : () -> Any {
    // 0 and 1 resolve from the fragment's Koin scope; any other index yields the fragment itself
    override fun invoke(): Any {
        return when (index) {
            0 -> fragment.getKoinScope().get<LogoutDialogViewModel>()
            1 -> fragment.getKoinScope().get<ConfirmationDialog>()
            else -> fragment
        }
    }
}
