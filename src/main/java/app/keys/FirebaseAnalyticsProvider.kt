package app.keys

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Holds the Firebase Analytics instance of the application, created on first use.
 * @param application the current application.
 */
class FirebaseAnalyticsProvider(val application: Application) {
    val analytics: Lazy<FirebaseAnalytics> = lazy { FirebaseAnalytics.getInstance(application) }
}
