package app.onboarding.deeplink;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

/**
 * Resolves dependencies through the started global Koin instance.
 */
public final class DeeplinkDependencies implements KoinComponent {
    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
