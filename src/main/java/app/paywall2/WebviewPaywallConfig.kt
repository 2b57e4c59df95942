package app.paywall2

import Cg.q0_2

@yg.g_2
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
     * The string fields use q0_2.a directly, so slots 1 to 4 stay null.
     */
    companion object {
        @JvmField
        val serializers = arrayOf(
            Cg.d_2(qc.a_2.i(q0_2.a), 0),
            null, null, null, null
        )
    }
}
