/*
 * Supplies one object per index from the fragment's Koin scope: index 0 gives a MessagePresenter,
 * 1 an AuthLauncher, and any other index, such as 2 or -1, the fragment itself.
 */
package app.login.ui

import app.auth.AuthLauncher
import app.ui.message.MessagePresenter
import com.zenladex.feature.authentication.register.RegisterAuthenticationFragment
import org.koin.android.ext.android.getKoinScope

class DependencyProvider(
    private val fragment: RegisterAuthenticationFragment,
    private val index: Int,
) : () -> Any {

    override fun invoke(): Any = when (index) {
        0 -> fragment.getKoinScope().get<MessagePresenter>()
        1 -> fragment.getKoinScope().get<AuthLauncher>()
        else -> fragment
    }
}
