package app.session

import app.account.AccountRepository as AccountQuery
import app.account.AccountViewModel as AccountUseCase
import app.account.LogOutUseCase
import app.tasks.TaskStore
import app.keys.AnalyticsTracker
import session.AuthRepository
import app.billing.offers.FreeTrialCheck
import app.billing.offers.TierResolver
import app.onboarding3.OnboardingDownloader
import billing.Logger2
import app.navigation6.OnboardingFlow
import app.sync.OnboardingButtonLabel as ButtonLabelProvider
import paywall3.PaywallEligibilityUseCase
import app.preferences.PreferenceStore
import app.purchases.UserSettingsRepository as SettingsRepository
import app.resources.ResourceStrings
import gate.EventEmitter
import logout.LogOutDialogFactory
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

// The component is not used; instances come from the global Koin context.
class KoinResolver(
    component: KoinComponent,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Each kind picks one type to resolve, and several kinds share a type. Any kind not
        // listed, including negatives and values above 28, resolves SettingsRepository.
        when (kind) {
            // Every call resolves again from the global Koin context with no qualifier or
            // parameters, so nothing is cached here. The cast throws ClassCastException if the
            // context holds another type.
            0 -> return GlobalContext.get().get<OnboardingFlow>()
            1 -> return GlobalContext.get().get<AuthRepository>()
            2 -> return GlobalContext.get().get<Logger2>()
            3 -> return GlobalContext.get().get<FreeTrialCheck>()
            4 -> return GlobalContext.get().get<ButtonLabelProvider>()
            5 -> return GlobalContext.get().get<TaskStore>()
            6 -> return GlobalContext.get().get<LogOutUseCase>()
            7 -> return GlobalContext.get().get<ResourceStrings>()
            8 -> return GlobalContext.get().get<LogOutDialogFactory>()
            // Kinds 9 to 14 all resolve PreferenceStore. Whether they share one instance depends
            // on its Koin definition.
            9, 10, 11, 12, 13, 14 -> return GlobalContext.get().get<PreferenceStore>()
            15, 21, 22, 26 -> return GlobalContext.get().get<AnalyticsTracker>()
            16 -> return GlobalContext.get().get<Logger2>()
            17, 25 -> return GlobalContext.get().get<FreeTrialCheck>()
            18 -> return GlobalContext.get().get<PaywallEligibilityUseCase>()
            19 -> return GlobalContext.get().get<TierResolver>()
            20 -> return GlobalContext.get().get<ResourceStrings>()
            23 -> return GlobalContext.get().get<EventEmitter>()
            24 -> return GlobalContext.get().get<OnboardingDownloader>()
            27 -> return GlobalContext.get().get<AccountUseCase>()
            28 -> return GlobalContext.get().get<AccountQuery>()
            else -> return GlobalContext.get().get<SettingsRepository>()
        }
    }
}
