/*
 * Gives Koin lookups made through KoinComponent the app-wide container returned by
 * AppUtils.getKoinInstance.
 */
package app.onboarding;

import app.util.AppUtils;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class DefaultProviderFactory implements KoinComponent {
    @Override
    public final Koin getKoin() {
        return AppUtils.getKoinInstance();
    }
}
