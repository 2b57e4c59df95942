package app.di

import app.appinfo.AppInfoProvider
import app.billing3.BillingRepository
import app.keys.AnalyticsTracker
import app.keys.MixpanelUserProperties
import app.keys.SingularTracker
import app.deeplink.DeeplinkRouter
import app.events.EventFlow
import app.localizable.ColorPalette
import app.navigation6.BytePairHolder
import app.navigation6.ReferralStateBase
import app.suspend.loaders.UserResolver
import app.suspend.loaders.UserSessionManager
import app.parser.DeeplinkParser
import app.deeplink2.DeeplinkOfferResolver
import app.services.EmailCache
import app.services.UserIdCache
import app.services.TokenStore
import app.suspend.loaders.TokenSyncer
import app.auth3.SubmitEmailUseCase
import app.fonts.primary.FontTypefaceSource
import app.fonts.secondary.FontTypefaceFallback
import theme.ThemeHolder
import app.state2.StateWrapper
import app.state2.EmailValidator
import app.firestore.datasource.ProviderFactory
import kotlinx.serialization.json.Json
import app.keys.FirebaseAnalyticsProvider
import app.auth.ResetAttemptStore
import app.navigation6.OnboardingFlow
import app.preferences.PreferenceStore
import app.purchases.PurchaseSyncManager
import app.purchases.SnapshotIterator
import app.prefs.StringListPreference
import app.session.payload.FirestoreDataSource
import zalviza.PelvaVanStrings
import app.services.SubscriptionGate
import app.session.flow.DatabaseHolder
import app.session.flow.TimeoutRunner
import app.startup2.StartupDependencies
import app.tasks.TaskStore
import app.terms.TermsHost
import app.terms.TermsOfServiceViewModel
import billing.Logger2
import component.AppComponent
import gate.EventEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.ModuleDeclaration
import session.AuthRepository

/**
 * The app-wide services every area resolves: analytics, auth, the screen-state bus, preferences,
 * billing, the Firebase database holder and the startup dependencies (built per launch with the
 * application scope passed as a parameter). Constructor arguments come from the container.
 */
val appModuleDeclaration: ModuleDeclaration = {
    singleOf(::AnalyticsTracker)
    singleOf(::AuthRepository)
    singleOf(::EventEmitter)
    singleOf(::PreferenceStore)
    // The purchase tokens last queried are kept under "purchase_tokens".
    single { BillingRepository(get(), StringListPreference("purchase_tokens")) }
    // PurchaseSyncManager reads the purchase history through SnapshotIterator (AndroidApplication
    // casts it back to BillingRepository).
    single<SnapshotIterator> { get<BillingRepository>() }
    singleOf(::MixpanelUserProperties)
    singleOf(::SingularTracker)
    singleOf(::FirebaseAnalyticsProvider)
    // The password reset requests of the last hour (AuthRepository limits them).
    single { ResetAttemptStore("PASSWORD_RESET_ATTEMPTS") }
    singleOf(::FirestoreDataSource)
    singleOf(::PelvaVanStrings)
    singleOf(::DeeplinkRouter)
    singleOf(::ColorPalette)
    singleOf(::UserResolver)
    singleOf(::UserSessionManager)
    singleOf(::DeeplinkParser)
    singleOf(::DeeplinkOfferResolver)
    // The user id and email last given to the purchases SDK (UserSessionManager).
    single { UserIdCache("PURCHASES_USER_ID") }
    single { EmailCache("PURCHASES_EMAIL") }
    // The account under which this device's purchase user ids were uploaded, and those ids.
    single { TokenStore("SYNCED_TOKEN") }
    single { TokenSyncer(get(), get(), get(), StringListPreference("SYNCED_USER_IDS"), get(), get()) }
    // The onboarding flow's navigation bus (OnboardingFlow emits, NavigationEventHandler collects).
    single { BytePairHolder(0, 4) }
    single<EventFlow<ReferralStateBase>> { get<BytePairHolder>() }
    singleOf(::TimeoutRunner)
    singleOf(::DatabaseHolder)
    singleOf(::TaskStore)
    singleOf(::AppInfoProvider)
    singleOf(::AppComponent)
    singleOf(::SubscriptionGate)
    singleOf(::OnboardingFlow)
    // The purchase state readers ask for Logger2; PurchaseSyncManager is the one implementation.
    single<Logger2> { get<PurchaseSyncManager>() }
    // The app-wide scope (the same as AndroidApplication's appScope): Unity bridge calls launch on it.
    single<CoroutineScope> { CoroutineScope(Dispatchers.Default) }
    factoryOf(::StartupDependencies)
    // The app's Json (payload fields it does not model are skipped): PaywallConfig.toJson and the
    // purchased-products store read it from the container.
    single<Json> { ProviderFactory(2)() as Json }
    // Texts of the download-reason, child-age and progress steps, and the email step's use case.
    singleOf(::FontTypefaceSource)
    singleOf(::FontTypefaceFallback)
    singleOf(::ThemeHolder)
    factoryOf(::SubmitEmailUseCase)
    singleOf(::StateWrapper)
    factoryOf(::EmailValidator)
    viewModelOf(::TermsHost)
    // TermsHost's state holder, per view-model scope (OnboardingInvoker kind 23).
    factory { (scope: CoroutineScope) -> TermsOfServiceViewModel(scope, get(), get()) }
}
