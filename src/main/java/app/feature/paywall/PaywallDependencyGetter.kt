package app.feature.paywall

import com.zenladex.feature.paywall.screen_builtin_paywall.DefaultPaywallFragment
import core.dependencyScope
import injection.PaywallFragmentDependency
import services.FragmentService

// Resolves the fragment's injected dependencies; any other kind yields the fragment itself.
class PaywallDependencyGetter(
    private val fragment: DefaultPaywallFragment,
    private val kind: Int,
) : () -> Any? {
    /**
     * Kind 0 gives PaywallFragmentDependency and kind 1 gives FragmentService. Every invoke asks
     * the fragment's scope again, so nothing is cached here.
     */
    override fun invoke(): Any? = when (kind) {
            0 -> dependencyScope(fragment).get(null, null, PaywallFragmentDependency::class)
            1 -> dependencyScope(fragment).get(null, null, FragmentService::class)
            else -> fragment
        }
}
