package app.login.ui

import com.zenladex.feature.authentication.register.RegisterAuthenticationFragment

/**
 * Runs each one-shot RegisterEffect against the fragment's launcher and message presenter.
 */
class EffectCollector(
    private val fragment: RegisterAuthenticationFragment,
) : suspend (RegisterEffect) -> Unit {

    override suspend fun invoke(effect: RegisterEffect) {
        when (effect) {
            RegisterEffect.OpenAuthentication -> {
                val activity = fragment.activity
                // A detached fragment has no activity; the effect is then dropped, not retried.
                if (activity != null) {
                    fragment.authLauncher.launch(
                        activity,
                        fragment.viewModel.callbacks.authProvider,
                        fragment.viewModel.callbacks.authOrigin,
                    )
                }
            }
            is RegisterEffect.ShowMessage -> fragment.messagePresenter.show(fragment.context, effect.message)
        }
    }
}
