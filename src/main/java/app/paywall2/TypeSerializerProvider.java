/*
 * Returns the WebviewPaywallConfigSerializer singleton as this type's serializer.
 */
package app.paywall2;

import kotlinx.serialization.KSerializer;

public final class TypeSerializerProvider {
    public final KSerializer serializer() {
        return WebviewPaywallConfigSerializer.INSTANCE;
    }
}
