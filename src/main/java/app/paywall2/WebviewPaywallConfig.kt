package app.paywall2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

@Serializable(with = WebviewPaywallConfigSerializer::class)
data class WebviewPaywallConfig(
    val manifest: List<String?>? = null,
    val name: String? = null,
    val parentalGateLocation: String? = null,
    val parentalGateStyle: String? = null,
    val type: String? = null
) {
    // Used by deserialization: a field whose bit is not set in [seen] stays null.
    constructor(
        seen: Int,
        manifest: List<String?>?,
        name: String?,
        parentalGateLocation: String?,
        parentalGateStyle: String?,
        type: String?
    ) : this(
        if ((seen and 0x1) == 0) null else manifest,
        if ((seen and 0x2) == 0) null else name,
        if ((seen and 0x4) == 0) null else parentalGateLocation,
        if ((seen and 0x8) == 0) null else parentalGateStyle,
        if ((seen and 0x10) == 0) null else type
    )

    /**
     * Indexed by element position. Only manifest, at index 0, needs a prebuilt list serializer.
     * The string fields use String.serializer() directly, so slots 1 to 4 stay null.
     */
    companion object {
        @JvmField
        val serializers = arrayOf<KSerializer<*>?>(
            ListSerializer(String.serializer().nullable),
            null, null, null, null
        )
    }
}
