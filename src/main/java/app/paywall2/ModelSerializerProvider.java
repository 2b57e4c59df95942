/*
 * Returns the static PaywallWebviewModelSerializer.instance as this type's serializer.
 */
package app.paywall2;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerProvider {
    public final KSerializer serializer() {
        return PaywallWebviewModelSerializer.instance;
    }
}
