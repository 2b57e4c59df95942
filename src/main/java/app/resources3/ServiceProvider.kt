/*
 * Kinds 0 and 1 are fetched from the activity's Koin scope as NavigationHelper and
 * AnalyticsService; the view model is DeeplinkViewModel.
 */
package app.resources3

import app.analytics.AnalyticsService
import app.navigation.NavigationHelper
import app.onboarding.deeplink.DeeplinkViewModel
import com.zenladex.pokpok.android.MainActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModel

// Lazily resolves the activity's dependencies: 0 and 1 are injected services, anything else the view model.
class ServiceProvider(
    private val activity: MainActivity,
    private val kind: Int
) : () -> Any? {
    /**
     * The result is untyped, so callers must cast it to the type that matches the kind they
     * passed; kind 2 and kind -1 both return the view model.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> activity.getKoinScope().get<NavigationHelper>()
            1 -> activity.getKoinScope().get<AnalyticsService>()
            else -> activity.getViewModel<DeeplinkViewModel>()
        }
    }
}
