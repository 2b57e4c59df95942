/*
 * Supplies a value on demand, chosen by variant: 0 resolves a TermsDialog from the fragment's Koin
 * scope on every call, and any other variant returns the fragment itself.
 */
package app.emailsetup

import app.ui.dialog2.TermsDialog
import com.zenladex.feature.onboarding.screen_email.OnboardingEmailFragment
import org.koin.android.ext.android.getKoinScope

internal class EmailViewModelLazy(
    private val _fragment: OnboardingEmailFragment,
    private val _variant: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (_variant) {
            0 -> _fragment.getKoinScope().get<TermsDialog>()
            else -> _fragment
        }
    }
}
