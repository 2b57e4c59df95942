package app.pelvavan

import com.zenladex.feature.zalviza_area.PelvaVanFragment
import logout.SubscriptionDialog
import org.koin.android.ext.android.getKoin
import services.ReSource

/**
 * caseIndex 0 returns a ReSource, 1 a SubscriptionDialog, any other value the fragment itself.
 */
internal class ServiceLookup(private val fragment: PelvaVanFragment, private val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> fragment.getKoin().get<ReSource>(qualifier = null, parameters = null)
        1 -> fragment.getKoin().get<SubscriptionDialog>(qualifier = null, parameters = null)
        else -> fragment
    }
}
