package app.paywall2;

import app.firestore.datasource.ProviderFactory;
import app.lazy.LazyKt;
import app.lazy.LazyMode;
import app.serialization.Serializable2;

@Serializable2
public abstract class PaywallOffering {
    public static final PaywallOfferingCompanion Companion = new PaywallOfferingCompanion();
    /**
     * Base serializer delegate, created on first access. Each subclass keeps its own delegate.
     */
    public static final Object serializerDelegate = LazyKt.lazy(
        LazyMode.PUBLICATION, new ProviderFactory(22));
}
