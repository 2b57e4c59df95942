package app.paywall2;

import app.lazy.Lazy;
import app.serialization.Serializer;

public final class LazySerializerProvider {
    public final Serializer serializer() {
        // The serializer comes from PaywallConfigType's lazy delegate on first access.
        return (Serializer) ((Lazy) PaywallConfigType.serializerDelegate).getValue();
    }
}
