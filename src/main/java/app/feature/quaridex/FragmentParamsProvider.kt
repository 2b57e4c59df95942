/*
 * Builds Koin parameters for the fragment, chosen by kind: kind 0 passes whether the fragment was
 * opened from an activity, and any other kind passes the view model's callbacks.
 */
package app.feature.quaridex

import com.zenladex.feature.zalviza_area.screen_quaridex_form.ScreenQuaridexFormFragment
import org.koin.core.parameter.parametersOf

class FragmentParamsProvider(
    private val fragment: ScreenQuaridexFormFragment,
    private val kind: Int
) : Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val args = fragment.arguments
                // Missing arguments or a missing key both give false, so a fragment created
                // without arguments counts as not opened from an activity.
                val fromActivity = args?.getBoolean("PARAMS_IS_FROM_ACTIVITY") ?: false
                return parametersOf(fromActivity)
            }
            else -> {
                // Every other kind passes the callbacks of the fragment's view model (the JavaScript
                // bridge calls them).
                val vm = fragment.getViewModel()
                val callbacks = vm.callbacks
                return parametersOf(callbacks)
            }
        }
    }
}
