/*
 * Exposes the subscription management dashboard layout resource id through a non-final static
 * field.
 */
package feature.subscription;

import com.zenladex.pokpok.android.R;

public abstract class SubscriptionLayoutIds {

    public static int fragment_subscription_management_dashboard = R.layout.fragment_subscription_management_dashboard;
}
