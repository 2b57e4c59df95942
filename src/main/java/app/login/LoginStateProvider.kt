package app.login

import app.di.LoginFragmentDependency
import app.di.dependencyScope
import com.zenladex.feature.authentication.login.LoginAuthenticationFragment

/**
 * Providers used by [LoginAuthenticationFragment]: kind 0 resolves the fragment's injected
 * dependency, any other kind hands back the fragment itself.
 */
class LoginFragmentProvider(
    private val fragment: LoginAuthenticationFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // Looked up anew on every call rather than held by this provider.
        0 -> fragment.dependencyScope().get<LoginFragmentDependency>(null, null, LoginFragmentDependency::class)
        else -> fragment
    }
}
