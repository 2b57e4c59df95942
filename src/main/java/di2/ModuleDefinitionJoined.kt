package di2

import com.zenladex.androidApp.unity.bridge.UnityToAndroidBridge
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition factories; [kind] selects the object that is created.
 */
class ModuleDefinition(val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Runtime arguments come from params by position, so callers must pass them in the order read
     * here. Everything else is looked up in scope by class.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (kind) {
            0 -> app.onboarding.welcome.OnboardingWelcomeViewModel(
                params.elementAt(0, CoroutineScope::class),
                params.elementAt(1, String::class),
                scope.get(),
                scope.get(),
                scope.get()
            )
            // Stores for kinds 1, 10, 22 and 28 are all built with the same fixed arguments.
            1 -> app.repository.WelcomeRepository(0.toByte(), 4)
            2 -> ui.typography.TypefaceHolder(
                scope.get()
            )
            3 -> onboarding.OnboardingWelcomeState(params.elementAt(0, String::class))
            4 -> paywall3.PaywallEligibilityUseCase(
                scope.get(),
                scope.get()
            )
            // Returns the same companion object on every call, so this kind never yields a new
            // instance.
            5 -> UnityToAndroidBridge.Companion
            // 6 (an eyes-tracking preference resolving its dependency) built a class no code asks
            // for; it is not built.
            7 -> app.drawings.RecentDrawingsViewModel(
                scope.get(),
                scope.get()
            )
            8 -> app.storage.DrawingStorage(
                scope.androidContext()
            )
            // This kind reads PaywallConfig at position 2, after a CoroutineScope and a String. Kind 12
            // reads it at position 1, after only a String.
            9 -> app.feature.paywall.PaywallViewModel(
                params.elementAt(0, CoroutineScope::class),
                params.elementAt(1, String::class),
                params.elementAt(2, app.paywall2.PaywallConfig::class),
                scope.get(),
                scope.get()
            )
            10 -> paywallstore.PaywallStore(0.toByte(), 4)
            11 -> app.paywall3.PaywallViewModel(
                scope.get(),
                scope.get(),
                scope.get()
            )
            12 -> app.feature.paywall.PaywallViewModel2(
                params.elementAt(0, String::class),
                params.elementAt(1, app.paywall2.PaywallConfig::class)
            )
            // Kinds 13 to 16 are the session values kept in the preference store (each store holds
            // its own key: first_app_version, the last session, session_number_time_persistence,
            // first_app_open_date_persistence). Kind 18 passes a fixed name literal.
            13 -> app.session.store.FirstAppVersionStore(scope.get())
            14 -> app.session.store.LastSessionStore(scope.get())
            15 -> app.session.store.SessionNumberStore(scope.get())
            16 -> app.session.store.FirstAppVersionDateStore(scope.get())
            // Needs the stores from kinds 13 to 16 and the app info provider to be resolvable in
            // scope.
            17 -> app.session2.SessionManager(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get()
            )
            18 -> quaridex.QuaridexRequestedPersistence("quaridex_requested", 0)
            19 -> quaridex.QuaridexRequestTracker(
                scope.get()
            )
            20 -> promo.PromoViewModel(
                scope.get()
            )
            21 -> app.survey.state.SurveyViewModel(
                params.elementAt(0, CoroutineScope::class),
                params.elementAt(1, String::class),
                scope.get(),
                scope.get(),
                scope.get()
            )
            22 -> surveystore.SurveyStore(0.toByte(), 4)
            23 -> surveyresources.SurveyResources(
                scope.get()
            )
            24 -> app.survey.state.ChildAgeViewModel(
                params.elementAt(0, String::class)
            )
            25 -> zalviza.PelvaVanUpdateRepository(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get()
            )
            26 -> app.dalbetix.PersonalizedActivitiesViewModel(
                params.elementAt(0, CoroutineScope::class),
                params.elementAt(1, String::class),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get()
            )
            27 -> app.resources2.ResourceWrapper(
                scope.get()
            )
            28 -> content.ContentRepository()
            else -> app.dalbetix.PersonalizedActivitiesState(
                params.elementAt(0, String::class)
            )
        }
    }
}
