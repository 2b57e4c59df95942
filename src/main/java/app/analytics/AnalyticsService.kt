package app.analytics

import app.navigation.core.NavigationHandler
import com.zenladex.pokpok.android.MainActivity

/**
 * Wires MainActivity to the event buses that drive its navigation (onboarding steps, auth
 * results, consent results, routes): each handler is attached once the activity is created.
 */
class AnalyticsService(private val handlers: List<NavigationHandler<*>>) {
    fun initialize(activity: MainActivity) {
        handlers.forEach { handler -> handler.attach(activity) {} }
    }
}
