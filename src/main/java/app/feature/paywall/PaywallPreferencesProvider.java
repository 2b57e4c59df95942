/*
 * Points this component's Koin lookups at the instance that AppUtils.getKoinInstance returns on
 * each call.
 */
package app.feature.paywall;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import app.util.AppUtils;

public final class PaywallPreferencesProvider implements KoinComponent {
    @Override
    public final Koin getKoin() {
        return AppUtils.getKoinInstance();
    }
}
