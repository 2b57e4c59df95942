/*
 * Returns PaywallConfigType's serializer, created by its lazy delegate on the first request and
 * reused afterwards.
 */
package app.paywall2;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class LazySerializerProvider {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) PaywallConfigType.serializerDelegate).getValue();
    }
}
