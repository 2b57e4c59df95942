/*
 * Builds a list of two ComponentConfig objects: the first registers a factory that creates
 * PaywallViewModelHolder from it[0] and it[1], and the second is passed to StepRunner(21).invoke.
 */
package app.plugins.tablet

import app.koin.config.ComponentConfig
import ui.textfield.StepRunner
import paywall5.PaywallViewModelHolder
import java.util.ArrayList

object TabletFeatures {
    val features: ArrayList<ComponentConfig> = ArrayList<ComponentConfig>().apply {
        add(
            ComponentConfig(false).apply {
                factory<PaywallViewModelHolder> { PaywallViewModelHolder(it[0], it[1]) }
            },
        )
        add(ComponentConfig(false).also { StepRunner(21).invoke(it) })
    }
}
