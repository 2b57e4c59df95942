package app.remoteconfig

import app.keys.AnalyticsTracker
import app.remoteconfig2.RemoteConfigRepository
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A remote config key whose JSON value a use case reads and decodes, together with what it takes
 * to do so: the repository, a JSON codec and the tracker that reports values that cannot be read.
 */
abstract class RemoteConfigParams(
    val key: String,
    val repository: RemoteConfigRepository,
) : KoinComponent {
    val jsonCodec: Lazy<JsonCodec> = lazy { JsonCodec(Json { ignoreUnknownKeys = true }) }
    val analytics: Lazy<AnalyticsTracker> = inject()

    /**
     * Decodes remote config values; keys the app does not know are skipped.
     */
    class JsonCodec(private val json: Json) {
        fun <T> decode(jsonString: String, serializer: KSerializer<T>): T =
            json.decodeFromString(serializer, jsonString)
    }
}
