package app.paywall2;

import app.firestore.datasource.ProviderFactory;
import app.lazy.Lazy;
import app.lazy.LazyKt;
import app.lazy.LazyMode;
import app.serialization.Serializable2;
import app.serialization.Serializer;

@Serializable2
public final class BuiltInSevenSteps extends PaywallOffering {
    public static final BuiltInSevenSteps INSTANCE = new BuiltInSevenSteps();

    /**
     * Lazily created serializer. Its factory gets 25, where BuiltIn gets 23 and BuiltInAnnualOffer
     * gets 24.
     */
    public static final Object serializerDelegate4 = LazyKt.lazy(
        LazyMode.PUBLICATION, new ProviderFactory(25));

    /**
     * Equality depends on type alone, consistent with the constant hashCode.
     */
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

    public final Serializer serializer() {
        return (Serializer) ((Lazy) serializerDelegate4).getValue();
    }

    @Override
    public final String toString() {
        return "BuiltInSevenSteps";
    }
}
