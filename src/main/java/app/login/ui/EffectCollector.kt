/*
 * Turns RegisterEffect values into fragment-side actions: OpenAuthentication navigates to login
 * through authLauncher, and ShowMessage displays text through messagePresenter.
 */
package app.login.ui

import com.zenladex.feature.authentication.register.RegisterAuthenticationFragment
import com.zenladex.pokpok.android.MainActivity

/**
 * Runs each one-shot RegisterEffect against the fragment's auth navigator and message presenter.
 */
class EffectCollector(
    private val fragment: RegisterAuthenticationFragment,
) : suspend (RegisterEffect) -> Unit {

    override suspend fun invoke(effect: RegisterEffect) {
        when (effect) {
            RegisterEffect.OpenAuthentication -> {
                val activity = fragment.activity
                // When the fragment is detached the effect is dropped. Otherwise the host must be
                // a MainActivity, or the cast throws.
                if (activity != null) {
                    fragment.authLauncher.goToLoginFromRegister(
                        activity as MainActivity,
                    )
                }
            }
            is RegisterEffect.ShowMessage -> fragment.messagePresenter.show(fragment.requireContext(), effect.message)
        }
    }
}
