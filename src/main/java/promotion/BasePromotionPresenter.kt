package promotion

import app.auth.AuthProfile
import auth.TransientResource
import auth.UncachedResource
import either.EitherLeft
import either.EitherRight
import either.Result
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.inject
import presenter.BasePresenter
import app.onboarding.collect.ErrorResource

abstract class BasePromotionPresenter(
    scope: CoroutineScope,
    name: String?
) : BasePresenter(scope, name) {

    private val emailValidator: EmailFormatValidator by inject()
    private val passwordValidator: PasswordFormatValidator by inject()
    private val keyMapper: ReminderChannel by inject()

    var lastErrorKey: String? = null
    var emailFieldLeft: Boolean = false
    var emailEntered: Boolean = false
    var passwordFieldLeft: Boolean = false
    var passwordEntered: Boolean = false

    /**
     * Final and always true; subclasses cannot disable it.
     */
    final override val isEnabled: Boolean get() = true

    abstract suspend fun authenticate(email: String, password: String): Result<ErrorResource, AuthProfile>
    abstract fun setLoading(loading: Boolean)
    abstract fun setInputsValid(valid: Boolean)
    abstract fun publishErrorKey(key: String?)
    abstract fun onAuthFailed()
    abstract suspend fun onAuthenticated(profile: AuthProfile)

    // Publishes the key of the first error, or the last remembered key when there is none
    suspend fun publishFirstError(errors: List<ErrorResource>) {
        // On an empty list, lastErrorKey is republished unchanged.
        if (errors.isEmpty()) {
            publishErrorKey(lastErrorKey)
            return
        }
        val error = errors.first()
        val key = keyMapper.keyOf(error)
        // TransientResource and UncachedResource are still published, but they are not remembered.
        // A later empty list then publishes null.
        lastErrorKey = if (error is TransientResource || error is UncachedResource) null else key
        publishErrorKey(key)
    }

    suspend fun validateInputs(
        email: String,
        password: String
    ) {
        val errors = arrayListOf<ErrorResource>()
        val shownErrors = arrayListOf<ErrorResource>()

        // A valid email counts as no error.
        val emailError = emailValidator.check(email).let {
            when (it) {
                is EitherRight -> null
                is EitherLeft -> it.value as ErrorResource
            }
        }

        if (emailError != null) {
            errors.add(emailError)
            // The email error becomes a publish candidate only when both emailFieldLeft and
            // emailEntered are true.
            if (emailFieldLeft && emailEntered) {
                shownErrors.add(emailError)
            }
        }

        // A valid password counts as no error.
        val passwordError = passwordValidator.check(password).let {
            when (it) {
                is EitherRight -> null
                is EitherLeft -> it.value as ErrorResource
            }
        }

        if (passwordError != null) {
            errors.add(passwordError)
            // The password error is a candidate only when both passwordFieldLeft and passwordEntered are
            // true. Being added after the email one, it is published only when the email one was
            // not added.
            if (passwordFieldLeft && passwordEntered) {
                shownErrors.add(passwordError)
            }
        }

        publishFirstError(shownErrors)
        // Emptiness comes from every error found, not from the gated candidates. It can be false
        // while an empty candidate list republishes lastErrorKey.
        setInputsValid(errors.isEmpty())
    }

}
