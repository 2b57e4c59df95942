package app.paywall2;

import app.firestore.datasource.ProviderFactory;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

// Not annotated @Serializable: the serialization plugin would then look for its generated
// serialization constructor in this Java class when compiling the Kotlin subclass
// (PokPokPaywallWebview). The serializer is PokPokPaywallSerializer (PokPokPaywall.kt).
public abstract class PaywallOffering {
    public static final PaywallOfferingCompanion Companion = new PaywallOfferingCompanion();
    /**
     * Base serializer delegate, created on first access. Each subclass keeps its own delegate.
     */
    public static final Object serializerDelegate = LazyKt.lazy(
        LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(22));
}
