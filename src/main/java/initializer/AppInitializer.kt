package initializer

import android.app.Application
import com.google.firebase.FirebaseApp

/**
 * First step of the app start after Koin: initializes the default Firebase app, which the auth,
 * database, remote-config and analytics services need.
 */
object AppInitializer {
    @JvmStatic
    fun initialize(application: Application) {
        FirebaseApp.initializeApp(application)
    }
}
