/*
 * Builds a shared service chosen by an integer id. Ids 0 to 2 each give a new Mutex, 3 an
 * OkHttpClient with an HttpLoggingInterceptor at level NONE, 4 a CoroutineScope on
 * Dispatchers.Default, 5 and 6 the Firebase Auth and Remote Config instances, and any other id a
 * Json configured by StepRunner. Every call builds a new object, except the Firebase getInstance
 * results.
 */
package app.services

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import ui.textfield.StepRunner

/** Creates one of the shared services; [id] selects which one. */
class ServiceFactory(private val id: Int) : () -> Any {

    override fun invoke(): Any {
        return when (id) {
            0 -> Mutex()
            1 -> Mutex()
            2 -> Mutex()
            3 -> {
                val interceptor = HttpLoggingInterceptor()
                val logger = AppConfig.logger
                interceptor.level = HttpLoggingInterceptor.Level.NONE
                OkHttpClient.Builder().addInterceptor(interceptor).build()
            }
            4 -> {
                CoroutineScope(Dispatchers.Default)
            }
            5 -> FirebaseAuth.getInstance()
            6 -> FirebaseRemoteConfig.getInstance()
            else -> Json(builderAction = StepRunner(24))
        }
    }
}
