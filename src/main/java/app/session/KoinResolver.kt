/*
 * Returns one dependency from a shared container, chosen by the integer kind fixed at
 * construction. Each invoke reads the current container through K4.u0_2.D(), casts its b field to
 * Zg.a_2 and asks that object's b for the class matched to kind, passing null for the first two
 * arguments. Nothing is cached here, so every call repeats the lookup. Several kinds map to the
 * same class, and a failed cast throws ClassCastException.
 */
package app.session

import app.account.AccountQuery
import app.account.AccountUseCase
import app.account.LogOutUseCase
import app.account.TaskStore
import app.keys.AnalyticsTracker
import session.AuthRepository
import app.billing.offers.FreeTrialCheck
import app.billing.offers.TierResolver
import app.onboarding3.OnboardingDownloader
import billing.Logger2
import app.navigation6.OnboardingFlow
import app.onboarding3.ButtonLabelProvider
import paywall3.PaywallEligibilityUseCase
import app.preferences.PreferenceStore
import app.settings.SettingsRepository
import app.resources.ResourceStrings
import gate.EventEmitter
import logout.LogOutDialogFactory

// The component is not used; instances come from the global Koin context.
class KoinResolver(
    component: Qg.a_2,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Example: kind 21 falls into the 15, 21, 22, 26 branch and yields AnalyticsTracker; kind
        // 29 or -1 matches no branch and yields SettingsRepository.
        when (kind) {
            0 -> return (K4.u0_2.D().b as Zg.a_2).b.a(null, null, OnboardingFlow::class)
            1 -> return (K4.u0_2.D().b as Zg.a_2).b.a(null, null, AuthRepository::class)
            2 -> return (K4.u0_2.D().b as Zg.a_2).b.a(null, null, Logger2::class)
            3 -> return (K4.u0_2.D().b as Zg.a_2).b.a(null, null, FreeTrialCheck::class)
            4 -> return (K4.u0_2.D().b as Zg.a_2).b.a(null, null, ButtonLabelProvider::class)
            5 -> return (K4.u0_2.D().b as Zg.a_2).b.a(null, null, TaskStore::class)
            6 -> return (K4.u0_2.D().b as Zg.a_2).b.a(null, null, LogOutUseCase::class)
            7 -> return (K4.u0_2.D().b as Zg.a_2).b.a(null, null, ResourceStrings::class)
            8 -> return (K4.u0_2.D().b as Zg.a_2).b.a(null, null, LogOutDialogFactory::class)
            // Kinds 9 through 14 all resolve PreferenceStore.
            9, 10, 11, 12, 13, 14 -> return (K4.u0_2.D().b as Zg.a_2).b.a(null, null, PreferenceStore::class)
            15, 21, 22, 26 -> return (K4.u0_2.D().b as Zg.a_2).b.a(null, null, AnalyticsTracker::class)
            16 -> return (K4.u0_2.D().b as Zg.a_2).b.a(null, null, Logger2::class)
            17, 25 -> return (K4.u0_2.D().b as Zg.a_2).b.a(null, null, FreeTrialCheck::class)
            18 -> return (K4.u0_2.D().b as Zg.a_2).b.a(null, null, PaywallEligibilityUseCase::class)
            19 -> return (K4.u0_2.D().b as Zg.a_2).b.a(null, null, TierResolver::class)
            20 -> return (K4.u0_2.D().b as Zg.a_2).b.a(null, null, ResourceStrings::class)
            23 -> return (K4.u0_2.D().b as Zg.a_2).b.a(null, null, EventEmitter::class)
            24 -> return (K4.u0_2.D().b as Zg.a_2).b.a(null, null, OnboardingDownloader::class)
            27 -> return (K4.u0_2.D().b as Zg.a_2).b.a(null, null, AccountUseCase::class)
            28 -> return (K4.u0_2.D().b as Zg.a_2).b.a(null, null, AccountQuery::class)
            else -> return (K4.u0_2.D().b as Zg.a_2).b.a(null, null, SettingsRepository::class)
        }
    }
}
