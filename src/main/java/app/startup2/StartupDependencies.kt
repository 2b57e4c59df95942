/*
 * Bundles the collaborators that every startup step receives as its single constructor argument,
 * from which the step reads what it needs. Property names do not match their types: billing is a
 * RemoteConfig, remoteConfig is a Logger2 that RemoteLoggerStep casts to PurchaseSyncManager, and
 * settingsSync is an ApiClient. StartupCallable kind 0 launches HeartbeatStep in scope.
 */
package app.startup2

import app.account.AccountViewModel
import app.keys.AnalyticsTracker
import app.api.ApiClient
import session.AuthRepository
import app.remoteconfig2.RemoteConfigRepository
import app.session.flow.DatabaseHolder
import app.purchase.offers.Impl as FeatureFlags
import kotlinx.coroutines.CoroutineScope
import billing.Logger2
import app.onboarding3.OnboardingDownloader
import zalviza.PelvaVanUpdateRepository as RemoteConfig
import app.resources3.StringResources
import app.session2.SessionManager
import app.services.SubscriptionGate

class StartupDependencies(
    val scope: CoroutineScope,
    val storage: AnalyticsTracker,
    val billing: RemoteConfig,
    val worker: AuthRepository,
    val remoteConfig: Logger2,
    val prefetcher: AccountViewModel,
    val networkProbe: SubscriptionGate,
    val heartbeat: RemoteConfigRepository,
    val analytics: OnboardingDownloader,
    val telemetry: DatabaseHolder,
    val configLoader: SessionManager,
    val featureFlags: FeatureFlags,
    // Accepted but not kept.
    stringResources: StringResources,
    val settingsSync: ApiClient,
)
