/*
 * Returns PaywallOffering's serializer from the shared lazy delegate, building it on the first
 * call.
 */
package app.paywall2;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class PaywallOfferingCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) PaywallOffering.serializerDelegate).getValue();
    }
}
