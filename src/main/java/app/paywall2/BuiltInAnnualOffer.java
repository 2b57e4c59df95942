/*
 * Singleton offering with no state: equals accepts any BuiltInAnnualOffer, hashCode is a fixed
 * constant and toString gives the class name, so separately created instances behave like
 * INSTANCE.
 */
package app.paywall2;

import app.firestore.datasource.ProviderFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;

@Serializable
public final class BuiltInAnnualOffer extends PaywallOffering {
    public static final BuiltInAnnualOffer INSTANCE = new BuiltInAnnualOffer();
    /**
     * Created on the first serializer() call from ProviderFactory(24). Under PUBLICATION,
     * concurrent first calls may each build one, and the first stored value wins.
     */
    public static final Object serializerDelegate3 = LazyKt.lazy(
        LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(24));

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BuiltInAnnualOffer)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1753967863;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate3).getValue();
    }

    @Override
    public final String toString() {
        return "BuiltInAnnualOffer";
    }
}
