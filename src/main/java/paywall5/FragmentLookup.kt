/*
 * Wraps a paywall fragment as a zero-argument function whose result depends on kind: one object
 * from the fragment's Koin scope for 0 or 1, otherwise the fragment itself.
 */
package paywall5

import app.ui.message.MessagePresenter as PaywallRepository
import logout.ConfirmationDialog as Navigator
import org.koin.android.ext.android.getKoinScope
import com.zenladex.feature.paywall.screen_seven_steps_paywall.ScreenSevenStepsPaywallFragment
import kotlin.jvm.internal.Lambda

/**
 * Nothing is cached here; each invoke call asks the scope again.
 */
internal class FragmentLookup(
    private val fragment: ScreenSevenStepsPaywallFragment,
    private val kind: Int,
) : Lambda<Any>(0), () -> Any {

    // 0 and 1 resolve the fragment's dependencies, anything else yields the fragment itself
    override fun invoke(): Any = when (kind) {
        0 -> fragment.getKoinScope().get<PaywallRepository>()
        1 -> fragment.getKoinScope().get<Navigator>()
        else -> fragment
    }
}
