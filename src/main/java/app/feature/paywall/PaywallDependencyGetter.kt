/*
 * Each invoke looks the object up again in the fragment's Koin scope rather than caching it.
 */
package app.feature.paywall

import com.zenladex.feature.paywall.screen_builtin_paywall.DefaultPaywallFragment
import app.ui.message.MessagePresenter as PaywallFragmentDependency
import logout.ConfirmationDialog as FragmentService
import org.koin.android.ext.android.getKoinScope

// Resolves the fragment's injected dependencies; any other kind yields the fragment itself.
class PaywallDependencyGetter(
    private val fragment: DefaultPaywallFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
            // Koin's get throws when no matching definition exists, so kinds 0 and 1 need these
            // types bound in that scope.
            0 -> fragment.getKoinScope().get<PaywallFragmentDependency>()
            1 -> fragment.getKoinScope().get<FragmentService>()
            else -> fragment
        }
}
