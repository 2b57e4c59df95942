package app.paywall2;

import app.serialization.Serializer;

public final class ValueSerializerProvider {
    /**
     * Returns the shared PaywallConfigSerializer instance instead of building one per call.
     */
    public final Serializer serializer() {
        return PaywallConfigSerializer.instance;
    }
}
