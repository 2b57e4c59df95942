/*
 * Returns the static PaywallConfigSerializer.instance as this type's serializer.
 */
package app.paywall2;

import kotlinx.serialization.KSerializer;

public final class ValueSerializerProvider {
    public final KSerializer serializer() {
        return PaywallConfigSerializer.instance;
    }
}
