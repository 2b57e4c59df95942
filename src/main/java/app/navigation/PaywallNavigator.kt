package app.navigation

import androidx.core.os.bundleOf
import app.paywall2.PaywallConfig
import com.zenladex.pokpok.android.MainActivity
import com.zenladex.pokpok.android.R

/**
 * Opens a paywall above the current screen: the built-in paywall screen with [PaywallConfig] as
 * its "paywallConfig" argument (serialized, as the onboarding's paywall steps carry it).
 */
class PaywallNavigator {
    fun openPaywall(activity: MainActivity, params: PaywallConfig) {
        activity.navController.navigate(
            R.id.moveToOnboardingBuiltInPaywallFragment,
            bundleOf("stepId" to "", "paywallConfig" to params.toJson()),
        )
    }
}
