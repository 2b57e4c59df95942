package app.paywall2;

import app.lazy.Lazy;
import app.serialization.Serializer;

public final class PaywallOfferingCompanion {
    public final Serializer serializer() {
        // Reads PaywallOffering's lazy delegate, which builds the serializer on first call.
        return (Serializer) ((Lazy) PaywallOffering.serializerDelegate).getValue();
    }
}
