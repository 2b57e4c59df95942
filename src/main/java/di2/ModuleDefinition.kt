/*
 * Creates one object per invoke call and chooses the class by the kind number fixed at
 * construction, so each registered definition needs its own ModuleDefinition with its own kind.
 * Constructor arguments come from two sources: params.a, called with a position and a class, and
 * scope.a, called with a class. Both are passed on in constructor order. Several classes built
 * here take arguments whose types other kinds also build, such as the stores, resources and
 * persistences.
 */
package di2

import com.zenladex.androidApp.unity.bridge.UnityToAndroidBridge

/**
 * Koin definition factories; [kind] selects the object that is created.
 */
class ModuleDefinition(val kind: Int) : Wf.e_2<ah.a_2, Xg.a_2, Any> {
    /**
     * Positions in params.a follow the order the caller supplied the values. Kinds 0, 9, 21 and 26
     * read a gg.E_2 at position 0 and a String at position 1.
     */
    override fun invoke(scope: ah.a_2, params: Xg.a_2): Any {
        return when (kind) {
            0 -> app.onboarding.welcome.OnboardingWelcomeViewModel(
                params.a(0, gg.E_2::class),
                params.a(1, String::class),
                scope.a(null, null, onboardingstore.OnboardingWelcomeStore::class),
                scope.a(null, null, onboardingresources.OnboardingWelcomeResources::class),
                scope.a(null, null, subscription.TrialMessageProvider::class)
            )
            // Kinds 1, 10, 22 and 28 build their stores with the same two constructor arguments.
            1 -> onboardingstore.OnboardingWelcomeStore(0.toByte(), 4)
            2 -> onboardingresources.OnboardingWelcomeResources(
                scope.a(null, null, app.resources.ResourceStrings::class)
            )
            // AppModules registers kind 3 for OnboardingWelcomeState. It reads a String at params
            // position 0, so the lookup must supply one.
            3 -> onboarding.OnboardingWelcomeState(params.a(0, String::class))
            4 -> paywall3.PaywallEligibilityUseCase(
                scope.a(null, null, app.billing.offers.PromoOfferResolver::class),
                scope.a(null, null, app.keys.AnalyticsTracker::class)
            )
            // This returns the companion object itself, so every call yields the same instance
            // instead of a new one.
            5 -> UnityToAndroidBridge.Companion
            6 -> {
                scope.a<eyestracking.EyesTrackingDependency>(null, null, eyestracking.EyesTrackingDependency::class)
                app.EyesTrackingPrefs(0)
            }
            7 -> app.drawings.RecentDrawingsViewModel(
                scope.a(null, null, app.resources.ResourceStrings::class),
                scope.a(null, null, drawingstorage.DrawingStorage::class)
            )
            8 -> drawingstorage.DrawingStorage(
                Yf.a_2.p(scope)
            )
            // Kind 9 takes an app.paywall3.PaywallViewModel from the scope, a type that kind 11
            // builds. Kind 12 reads PaywallConfig at params position 1, whereas kind 9 reads it at
            // position 2.
            9 -> app.feature.paywall.PaywallViewModel(
                params.a(0, gg.E_2::class),
                params.a(1, String::class),
                params.a(2, app.paywall2.PaywallConfig::class),
                scope.a(null, null, paywallstore.PaywallStore::class),
                scope.a(null, null, app.paywall3.PaywallViewModel::class)
            )
            10 -> paywallstore.PaywallStore(0.toByte(), 4)
            11 -> app.paywall3.PaywallViewModel(
                scope.a(null, null, app.resources.ResourceStrings::class),
                scope.a(null, null, nordemex.PaywallRepository::class),
                scope.a(null, null, app.keys.AnalyticsTracker::class)
            )
            12 -> app.feature.paywall.PaywallViewModel2(
                params.a(0, String::class),
                params.a(1, app.paywall2.PaywallConfig::class)
            )
            // Kinds 13 to 16 and 18 build persistences from fixed strings and numbers only, so
            // they read nothing from params or scope.
            13 -> persistence.FirstAppVersionPersistence("first_app_version")
            14 -> persistence.SessionPersistence()
            15 -> persistence.SessionNumberTimePersistence("session_number_time_persistence", 1)
            16 -> persistence.FirstAppOpenDatePersistence("first_app_open_date_persistence", 1)
            // All six SessionManager arguments come from the scope, in constructor order,
            // including the persistence types built by kinds 13 to 16.
            17 -> app.session2.SessionManager(
                scope.a(null, null, sessionsource.SessionSource::class),
                scope.a(null, null, persistence.FirstAppVersionPersistence::class),
                scope.a(null, null, persistence.SessionPersistence::class),
                scope.a(null, null, persistence.SessionNumberTimePersistence::class),
                scope.a(null, null, onboardingflow.OnboardingViewModel::class),
                scope.a(null, null, persistence.FirstAppOpenDatePersistence::class)
            )
            18 -> quaridex.QuaridexRequestedPersistence("quaridex_requested", 0)
            19 -> quaridex.QuaridexRequestTracker(
                scope.a(null, null, quaridex.QuaridexRequestedPersistence::class)
            )
            20 -> promo.PromoViewModel(
                scope.a(null, null, app.purchase.flow.PurchaseController::class)
            )
            21 -> app.survey.state.SurveyViewModel(
                params.a(0, gg.E_2::class),
                params.a(1, String::class),
                scope.a(null, null, surveystore.SurveyStore::class),
                scope.a(null, null, surveyresources.SurveyResources::class),
                scope.a(null, null, app.keys.AnalyticsTracker::class)
            )
            22 -> surveystore.SurveyStore(0.toByte(), 4)
            23 -> surveyresources.SurveyResources(
                scope.a(null, null, app.resources.ResourceStrings::class)
            )
            24 -> app.survey.state.ChildAgeViewModel(
                params.a(0, String::class)
            )
            // RemoteConfig takes five scope values and reads nothing from params.
            25 -> remoteconfig.RemoteConfig(
                scope.a(null, null, app.keys.AnalyticsTracker::class),
                scope.a(null, null, billing.Logger2::class),
                scope.a(null, null, app.billing.offers.TrialStatusResolver::class),
                scope.a(null, null, app.account.AccountViewModel::class),
                scope.a(null, null, onboardingflow.OnboardingViewModel::class)
            )
            26 -> app.dalbetix.PersonalizedActivitiesViewModel(
                params.a(0, gg.E_2::class),
                params.a(1, String::class),
                scope.a(null, null, activitiesstore.PersonalizedActivitiesStore::class),
                scope.a(null, null, app.resources2.ResourceWrapper::class),
                scope.a(null, null, personalization.PersonalizationSource::class),
                scope.a(null, null, app.keys.AnalyticsTracker::class)
            )
            27 -> app.resources2.ResourceWrapper(
                scope.a(null, null, app.resources.ResourceStrings::class)
            )
            // Kind 28 is the last explicit branch. Every other kind, including 29 and negative
            // values, falls to the else branch, which builds PersonalizedActivitiesState from a
            // String at params position 0.
            28 -> activitiesstore.PersonalizedActivitiesStore(0.toByte(), 4)
            else -> app.dalbetix.PersonalizedActivitiesState(
                params.a(0, String::class)
            )
        }
    }
}
