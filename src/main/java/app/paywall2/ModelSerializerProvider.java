package app.paywall2;

import app.serialization.Serializer;

public final class ModelSerializerProvider {
    public final Serializer serializer() {
        // Returns the shared PaywallWebviewModelSerializer instance, so nothing is allocated per
        // call.
        return PaywallWebviewModelSerializer.instance;
    }
}
