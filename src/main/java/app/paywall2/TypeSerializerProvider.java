package app.paywall2;

import app.serialization.Serializer;

public final class TypeSerializerProvider {
    public final Serializer serializer() {
        // Returns the WebviewPaywallConfigSerializer singleton, so nothing is allocated per call.
        return WebviewPaywallConfigSerializer.INSTANCE;
    }
}
