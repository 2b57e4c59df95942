package app.di

import app.appinfo.AppInfoProvider
import app.billing3.BillingRepository
import app.keys.AnalyticsTracker
import app.navigation6.OnboardingFlow
import app.preferences.PreferenceStore
import app.purchases.PurchaseSyncManager
import app.services.SubscriptionGate
import app.session.flow.DatabaseHolder
import app.session.flow.TimeoutRunner
import app.startup2.StartupDependencies
import app.tasks.TaskStore
import app.terms.TermsHost
import app.terms.TermsOfServiceViewModel
import billing.Logger2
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
    singleOf(::BillingRepository)
    singleOf(::TimeoutRunner)
    singleOf(::DatabaseHolder)
    singleOf(::TaskStore)
    singleOf(::AppInfoProvider)
    singleOf(::SubscriptionGate)
    singleOf(::OnboardingFlow)
    // The purchase state readers ask for Logger2; PurchaseSyncManager is the one implementation.
    single<Logger2> { get<PurchaseSyncManager>() }
    // The app-wide scope (the same as AndroidApplication's appScope): Unity bridge calls launch on it.
    single<CoroutineScope> { CoroutineScope(Dispatchers.Default) }
    factoryOf(::StartupDependencies)
    viewModelOf(::TermsHost)
    // TermsHost's state holder, per view-model scope (OnboardingInvoker kind 23).
    factory { (scope: CoroutineScope) -> TermsOfServiceViewModel(scope, get(), get()) }
}
