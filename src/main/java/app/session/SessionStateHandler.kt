package app.session

import app.onboarding.collect.Failure
import app.auth.AuthProfile
import either.Result

/**
 * Runs for each auth state: the sign-in/sign-out button label follows it.
 */
class SessionStateHandler(
    private val viewModel: SessionViewModel,
) : suspend (Result<Failure, AuthProfile>) -> Unit {
    override suspend fun invoke(state: Result<Failure, AuthProfile>) {
        viewModel.onLabelLoaded(viewModel.buttonLabelProvider.resolveButtonLabel())
    }
}
