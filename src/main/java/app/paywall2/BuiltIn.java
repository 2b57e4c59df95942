/*
 * Fieldless singleton offering: any two BuiltIn objects are equal and share one constant hash, so
 * a deserialized copy still equals INSTANCE. Its serializer comes from ProviderFactory(23) and is
 * built on the first serializer() call. Under PUBLICATION mode, racing threads may each run the
 * factory, but only the first value is kept.
 */
package app.paywall2;

import app.firestore.datasource.ProviderFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;

@Serializable
public final class BuiltIn extends PaywallOffering {
    public static final BuiltIn INSTANCE = new BuiltIn();
    public static final Object serializerDelegate2 = LazyKt.lazy(
        LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(23));

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BuiltIn)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -338752492;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate2).getValue();
    }

    @Override
    public final String toString() {
        return "BuiltIn";
    }
}
