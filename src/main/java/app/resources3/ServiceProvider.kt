package app.resources3

import app.analytics.AnalyticsService
import app.koin.android.componentScope
import app.koin.viewmodel.resolveViewModel
import app.navigation.NavigationHelper
import app.onboarding.deeplink.DeeplinkViewModel
import com.zenladex.pokpok.android.MainActivity

// Lazily resolves the activity's dependencies: 0 and 1 are injected services, anything else the view model.
class ServiceProvider(
    private val activity: MainActivity,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // The result is typed Any?, so callers must cast it to the class that matches the kind
        // they passed.
        return when (kind) {
            0 -> activity.componentScope().get(null, null, NavigationHelper::class)
            1 -> activity.componentScope().get(null, null, AnalyticsService::class)
            else -> resolveViewModel(
                DeeplinkViewModel::class,
                activity.viewModelStore,
                activity.defaultViewModelCreationExtras,
                null,
                activity.componentScope(),
                null
            )
        }
    }
}
