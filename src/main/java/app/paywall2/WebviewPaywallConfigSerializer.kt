package app.paywall2

import Cg.E_2
import Cg.c0_2
import Cg.e0_2
import Cg.q0_2

/**
 * Element order fixes the indexes 0 to 4 used in deserialize and serialize. The names are the wire
 * keys, so the parental gate keys are hyphenated, unlike the property names.
 */
public object WebviewPaywallConfigSerializer : E_2<WebviewPaywallConfig> {
    override val descriptor: Ag.g_2 = e0_2("com.zenladex.domain.paywall.config.WebviewPaywallConfig", this, 5).apply {
        k("manifest", true)
        k("name", true)
        k("parental-gate-location", true)
        k("parental-gate-style", true)
        k("type", true)
    }

    /**
     * Must follow descriptor order: only manifest uses the list serializer from
     * WebviewPaywallConfig.serializers, and the other four share q0_2.a.
     */
    override fun childSerializers(): Array<yg.a_2<*>> {
        val stringSerializer = q0_2.a
        
        return arrayOf(
            qc.a_2.i(WebviewPaywallConfig.serializers[0]), // manifest
            qc.a_2.i(stringSerializer), // name
            qc.a_2.i(stringSerializer), // parentalGateLocation
            qc.a_2.i(stringSerializer), // parentalGateStyle
            qc.a_2.i(stringSerializer)  // type
        )
    }

    override fun deserialize(decoder: Bg.c_2): WebviewPaywallConfig {
        val descriptor = descriptor
        val input = decoder.a(descriptor)
        val serializers = WebviewPaywallConfig.serializers
        
        var manifest: List<String?>? = null
        var name: String? = null
        var parentalGateLocation: String? = null
        var parentalGateStyle: String? = null
        var type: String? = null
        var index = 0
        // One bit per element index, set when its key is read even if the value is null. For
        // example, a payload with only "name" and "type" ends with flags 0x2 or 0x10 = 0x12.
        var flags = 0

        var keepProcessing = true
        // Reads keys in any order until -1. An index outside 0 to 4 throws Eg.p_2 instead of being
        // skipped.
        while (keepProcessing) {
            index = input.e(descriptor)
            when (index) {
                -1 -> keepProcessing = false
                0 -> {
                    flags = flags or 0x1
                    manifest = input.q<List<String?>>(descriptor, 0, serializers[0], manifest)
                }
                1 -> {
                    name = input.q<String?>(descriptor, 1, q0_2.a, name)
                    flags = flags or 0x2
                }
                2 -> {
                    parentalGateLocation = input.q<String?>(descriptor, 2, q0_2.a, parentalGateLocation)
                    flags = flags or 0x4
                }
                3 -> {
                    parentalGateStyle = input.q<String?>(descriptor, 3, q0_2.a, parentalGateStyle)
                    flags = flags or 0x8
                }
                4 -> {
                    type = input.q<String?>(descriptor, 4, q0_2.a, type)
                    flags = flags or 0x10
                }
                else -> throw Eg.p_2(index)
            }
        }

        // Runs only after the loop has ended at -1, so every key has been consumed first.
        input.c(descriptor)

        // The seen-bits constructor nulls every field whose bit is still clear.
        return WebviewPaywallConfig(
            seen = flags,
            manifest = manifest,
            name = name,
            parentalGateLocation = parentalGateLocation,
            parentalGateStyle = parentalGateStyle,
            type = type
        )
    }

    override fun serialize(encoder: Bg.d_2, value: WebviewPaywallConfig) {
        val descriptor = descriptor
        val output = encoder.a(descriptor)
        
        // Write manifest
        if (output.g(descriptor) || value.manifest != null) {
            output.d(descriptor, 0, WebviewPaywallConfig.serializers[0], value.manifest)
        }
        
        // Write name
        if (output.g(descriptor) || value.name != null) {
            output.d(descriptor, 1, q0_2.a, value.name)
        }
        
        // Write parentalGateLocation
        if (output.g(descriptor) || value.parentalGateLocation != null) {
            output.d(descriptor, 2, q0_2.a, value.parentalGateLocation)
        }
        
        // Write parentalGateStyle
        if (output.g(descriptor) || value.parentalGateStyle != null) {
            output.d(descriptor, 3, q0_2.a, value.parentalGateStyle)
        }
        
        // Write type
        if (output.g(descriptor) || value.type != null) {
            output.d(descriptor, 4, q0_2.a, value.type)
        }
        
        output.c(descriptor)
    }

    override fun typeParametersSerializers(): Array<yg.a_2<*>> {
        return c0_2.b
    }
}
