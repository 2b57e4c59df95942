package promotion

import either.EitherLeft
import either.EitherRight

suspend fun submitCredentials(
    presenter: BasePromotionPresenter,
    email: String,
    password: String
) {
    presenter.setLoading(true)

    // On success only onAuthenticated runs; setLoading(false) is not called in that branch.
    when (val result = presenter.authenticate(email, password)) {
        is EitherRight -> {
            presenter.onAuthenticated(result.value)
        }
        is EitherLeft -> {
            val error = result.value
            presenter.setLoading(false)

            // A one-item list, so publishFirstError never takes its empty branch here.
            presenter.publishFirstError(listOf(error))

            presenter.onAuthFailed()
        }
    }
}
