/*
 * Configures the Remote Config settings and defaults, runs one logged fetch, and then serves
 * string values by key, wrapping problems as RemoteConfigGetError.
 */
package app.remoteconfig2

import com.zenladex.pokpok.android.R
import either.EitherLeft
import either.EitherRight
import either.Result
import kotlinx.coroutines.flow.MutableStateFlow
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlin.time.Clock

class RemoteConfigRepository(
    private val fetcher: RemoteConfigFetcher
) {
    /**
     * Turns true once initialize finishes, whether the fetch succeeded or failed.
     */
    val isReady = MutableStateFlow(false)

    suspend fun initialize() {
        fetcher.apply {
            // Stamped before the settings calls, so the logged duration includes them.
            fetchStartTime = Clock.System.now()

            val settings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600) // 1 hour
                .build()
            remoteConfigLazy.value.setConfigSettingsAsync(settings)

            remoteConfigLazy.value.setDefaultsAsync(R.xml.remote_config_defaults)
        }

        fetcher.fetchAndLog()
        isReady.value = true
    }

    /**
     * Empty values count as errors, and any exception thrown while reading becomes a generic error
     * that names the key.
     */
    fun getValue(key: String): Result<RemoteConfigGetError, String> {
        return runCatching<Result<RemoteConfigGetError, String>> {
            val value = fetcher.remoteConfigLazy.value.getValue(key).asString()
            if (value.isEmpty()) {
                EitherLeft(RemoteConfigGetError("$key is empty"))
            } else {
                EitherRight(value)
            }
        }.getOrNull()
            ?: EitherLeft(RemoteConfigGetError("Error while fetching remote config value for $key"))
    }
}
