package app.onboarding.deeplink;

import app.util.AppUtils;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * Resolves dependencies through the Koin instance returned by AppUtils.
 */
public final class DeeplinkDependencies implements KoinComponent {
    @Override
    public final Koin getKoin() {
        return AppUtils.getKoinInstance();
    }
}
