package app.feature.paywall;

import app.di.ServiceLocator;
import app.task.ServiceRegistry;
import app.util.AppUtils;

public final class PaywallPreferencesProvider implements ServiceLocator {
    @Override
    public final ServiceRegistry getRegistry() {
        // Returns the app-wide registry from AppUtils rather than keeping one here.
        return AppUtils.getKoinInstance();
    }
}
