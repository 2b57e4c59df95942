package app.login

import app.ui.message.MessagePresenter
import com.zenladex.feature.authentication.login.LoginAuthenticationFragment
import org.koin.android.ext.android.getKoinScope

/**
 * Providers used by [LoginAuthenticationFragment]: kind 0 resolves the fragment's message
 * presenter, any other kind hands back the fragment itself.
 */
class LoginFragmentProvider(
    private val fragment: LoginAuthenticationFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // Looked up anew on every call rather than held by this provider.
        0 -> fragment.getKoinScope().get<MessagePresenter>()
        else -> fragment
    }
}
