/*
 * Stateless singleton offering: every BuiltInSevenSteps equals every other, hashes to the same
 * constant and prints as its name, so equality does not depend on instance identity.
 */
package app.paywall2;

import app.firestore.datasource.ProviderFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;

@Serializable
public final class BuiltInSevenSteps extends PaywallOffering {
    public static final BuiltInSevenSteps INSTANCE = new BuiltInSevenSteps();

    /**
     * Lazy holder for the serializer made by ProviderFactory(25); serializer() triggers it on the
     * first call and then returns the cached value.
     */
    public static final Object serializerDelegate4 = LazyKt.lazy(
        LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(25));

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BuiltInSevenSteps)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1127907918;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate4).getValue();
    }

    @Override
    public final String toString() {
        return "BuiltInSevenSteps";
    }
}
