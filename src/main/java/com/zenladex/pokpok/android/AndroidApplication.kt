package com.zenladex.pokpok.android

import android.app.Application
import billing.R as BillingR
import billingstate.BillingStateListener
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import common.createDatabase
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
import app.purchases.RegisterListenerCoroutine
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
     * May yield null, in which case onCreate falls back to a main-dispatcher scope.
     */
    val appScope: CoroutineScope? by lazy(ServiceFactory(4))

    val appComponent: AppComponent by inject()

    override fun onCreate() {
        super.onCreate()
        // Koin must start before appComponent or any inject below is read, since both resolve from
        // these modules.
        startKoin {
            androidContext(this@AndroidApplication)
            modules(appModule)
            modules(featureModule)
        }

        AppInitializer.initialize(this)

        // The launch message is built but not written anywhere.
        val launchMessage = "Launching " + appComponent.provideAppInfoProvider().getVersionName()

        val scope = appScope ?: CoroutineScope(Dispatchers.Main)

        // The chosen scope is passed as a Koin parameter, so every startup step below launches on
        // it.
        val boot: StartupDependencies by inject { parametersOf(scope) }
        val startup = boot

        // The remote logger is launched first and runs concurrently with the database and billing
        // setup below.
        startup.scope.launch(Dispatchers.Default, block = RemoteLoggerStep(startup, null))

        val databaseHolder = startup.databaseHolder
        // The database is created and opened only when the holder has none. Any failure is
        // swallowed so startup goes on. If open() throws, the holder still keeps the unopened
        // database.
        try {
            if (databaseHolder.database == null) {
                val database = createDatabase()
                databaseHolder.database = database
                database.open()
            }
        } catch (ignored: Throwable) {
        }

        val purchaseSyncManager = startup.purchaseSyncManager
        // Set before configure so the level also covers the configure call.
        Purchases.logLevel = LogLevel.INFO
        val billingRepository = purchaseSyncManager.billingRepository
        val context = billingRepository.context
        val apiKey = context.getString(BillingR.string.revenue_cat_key)
        // Purchases is configured before the billing connection starts and the listener registers.
        Purchases.configure(PurchasesConfiguration.Builder(context, apiKey).build())
        billingRepository.billingClient.value.startConnection(BillingStateListener(billingRepository))
        purchaseSyncManager.scope().launch(
            Dispatchers.Default,
            block = RegisterListenerCoroutine(purchaseSyncManager, null),
        )

        // These steps run concurrently on the default dispatcher, with no order among them.
        startup.scope.launch(Dispatchers.Default, block = WorkerStartStep(startup, null))
        startup.scope.launch(Dispatchers.Default, block = ConfigSyncStep(startup, null))
        startup.scope.launch(Dispatchers.Default, block = BillingRefreshStep(startup, null))
        startup.scope.launch(Dispatchers.Default, block = CacheWarmupStep(startup, null))
        startup.scope.launch(Dispatchers.Default, block = PrefetchStep(startup, null))
        startup.scope.launch(Dispatchers.Default, block = NetworkProbeStep(startup, null))
        startup.scope.launch(Dispatchers.Default, block = AnalyticsFlushStep(startup, null))
        startup.scope.launch(Dispatchers.Default, block = FeatureFlagLoadStep(startup, null))
        startup.scope.launch(Dispatchers.Default, block = SettingsSyncStep(startup, null))
    }
}
