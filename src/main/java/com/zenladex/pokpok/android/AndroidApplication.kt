/*
 * Starts the app process: Koin is set up with the app and feature modules, the app initializer
 * runs, and then the startup dependencies are resolved around a coroutine scope. The purchases
 * library is configured with a key from resources, and the billing client connection is started
 * before the purchase listener is registered. The remaining startup steps are each launched as
 * separate coroutines on Dispatchers.Default, and none of them waits on another, so the order in
 * which they finish isn't fixed.
 */
package com.zenladex.pokpok.android

import android.app.Application
import app.billing3.BillingRepository
import app.purchases.PurchaseSyncManager
import com.zenladex.pokpok.android.R as BillingR
import billingstate.BillingStateListener
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import component.AppComponent
import di.appModule
import app.services.ServiceFactory
import features.featureModule
import initializer.AppInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.parameter.parametersOf
import app.purchases.registerListenerCoroutine
import app.startup2.AnalyticsFlushStep
import app.startup2.BillingRefreshStep
import app.startup2.CacheWarmupStep
import app.startup2.ConfigSyncStep
import app.startup2.FeatureFlagLoadStep
import app.startup2.NetworkProbeStep
import app.startup2.PrefetchStep
import app.startup2.RemoteLoggerStep
import app.startup2.SettingsSyncStep
import app.startup2.StartupDependencies
import app.startup2.WorkerStartStep

class AndroidApplication : Application() {

    /**
     * Built lazily on first read and may be null; onCreate falls back to its own scope when it is.
     */
    val appScope: CoroutineScope? by lazy { ServiceFactory(4)() as CoroutineScope? }

    /**
     * Resolved from Koin on first read, so it must not be touched before startKoin below has run.
     */
    val appComponent: AppComponent by inject()

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@AndroidApplication)
            modules(appModule)
            modules(featureModule)
        }

        AppInitializer.initialize(this)

        // The launch message is built but not written anywhere.
        val launchMessage = "Launching " + appComponent.provideAppInfoProvider().getVersionName()

        // When the factory gives null, a main-dispatcher scope is used instead, so startup always
        // receives a scope.
        val scope = appScope ?: CoroutineScope(Dispatchers.Main)

        // The scope goes in as a Koin parameter, and the lazy delegate is resolved when the next
        // line reads it.
        val boot: StartupDependencies by inject { parametersOf(scope) }
        val startup = boot

        // Launched and not awaited, so this step may still be running while the lines below
        // execute.
        startup.scope.launch(Dispatchers.Default) { RemoteLoggerStep(startup).run() }

        val databaseHolder = startup.telemetry
        // Any Throwable from database() is swallowed so that the rest of onCreate still runs.
        try {
            databaseHolder.database()
        } catch (ignored: Throwable) {
        }

        // The remote config must really be a PurchaseSyncManager; any other type makes this cast
        // throw and ends onCreate here.
        val purchaseSyncManager = startup.remoteConfig as PurchaseSyncManager
        Purchases.logLevel = LogLevel.INFO
        val billingRepository = purchaseSyncManager.configProvider as BillingRepository
        val context = billingRepository.application
        val apiKey = context.getString(BillingR.string.revenue_cat_key)
        // Purchases is configured before the billing connection starts and before the listener is
        // registered.
        Purchases.configure(PurchasesConfiguration.Builder(context, apiKey).build())
        billingRepository.lazyBillingClient.startConnection(BillingStateListener(billingRepository))
        // Registration runs in the manager's own scope, not in the startup scope.
        purchaseSyncManager.scope.launch(Dispatchers.Default) {
            purchaseSyncManager.registerListenerCoroutine()
        }

        startup.scope.launch(Dispatchers.Default) { WorkerStartStep(startup).run() }
        startup.scope.launch(Dispatchers.Default) { ConfigSyncStep(startup).run() }
        startup.scope.launch(Dispatchers.Default) { BillingRefreshStep(startup).run() }
        startup.scope.launch(Dispatchers.Default) { CacheWarmupStep(startup).run() }
        startup.scope.launch(Dispatchers.Default) { PrefetchStep(startup).run() }
        startup.scope.launch(Dispatchers.Default) { NetworkProbeStep(startup).run() }
        startup.scope.launch(Dispatchers.Default) { AnalyticsFlushStep(startup).run() }
        startup.scope.launch(Dispatchers.Default) { FeatureFlagLoadStep(startup).run() }
        startup.scope.launch(Dispatchers.Default) { SettingsSyncStep(startup).run() }
    }
}
