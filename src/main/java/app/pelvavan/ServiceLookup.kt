/*
 * Supplies a dependency for a PelvaVanFragment, resolving it from the fragment's Koin container
 * each time it is invoked.
 */
package app.pelvavan

import com.zenladex.feature.zalviza_area.PelvaVanFragment
import com.zenladex.feature.zalviza_area.ZalviZaEmbeddedNavigator
import com.zenladex.feature.zalviza_area.ZalviZaNavigationHandler
import org.koin.android.ext.android.getKoin

/**
 * caseIndex 0 returns the ZalviZaEmbeddedNavigator, 1 the ZalviZaNavigationHandler, any other
 * value the fragment itself.
 */
internal class ServiceLookup(private val fragment: PelvaVanFragment, private val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
        // The lookup passes no qualifier and no parameters, so Koin returns the default definition
        // for the type and throws if none is registered.
        0 -> fragment.getKoin().get<ZalviZaEmbeddedNavigator>(qualifier = null, parameters = null)
        1 -> fragment.getKoin().get<ZalviZaNavigationHandler>(qualifier = null, parameters = null)
        else -> fragment
    }
}
