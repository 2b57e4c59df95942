/*
 * Maps an integer kind, fixed at construction, to one constructor call, so a single function class
 * can serve as the build function for many bindings. invoke casts its two untyped arguments to
 * ah.a_2 and Xg.a_2. Each branch then fills constructor parameters from two sources: factory.a
 * given the wanted class, with the result cast to that class, and params.a given a position
 * number. Several types built here are constructor arguments of other branches, such as
 * UserSettingsRepository feeding AccountRepository. Every invocation runs a constructor again and
 * returns a new object.
 */
package app.di.definitions

import app.account.AccountRepository
import app.account.AccountViewModel
import app.analytics.AnalyticsTracker
import app.api.ApiClient
import app.articles.data.ArticleRepository
import app.articles.store.ArticleStore
import session.AuthRepository
import app.auth.password.ReminderStore
import app.changepassword.ChangePasswordComposeViewModel
import app.changepassword.ChangePasswordViewModel
import app.changepassword.dependencies.ChangePasswordDependencies
import app.deeplink.DeeplinkRouter
import app.onboarding3.OnboardingDownloader
import gate.EventEmitter
import app.firestore.datasource.FirestoreDatasource
import app.forms.store.FormStore
import app.forms.validation.FormValidator
import zalviza.PelvaVanUpdateRepository
import app.onboarding2.HearAboutUsViewModel
import app.onboarding2.HearAboutUsViewModelBase
import app.keys.UserSettingsAnalytics
import app.lists.data.ListRepository
import app.lists.store.ListStore
import app.location.LocationProvider
import app.logging.Logger
import app.notifications.NotificationsService
import app.onboarding.deeplink.DeeplinkStateHolder
import app.onboarding.deeplink.DeeplinkViewModel
import app.preferences.ConsentPreference
import app.preferences.LastUsedUserPreference
import app.preferences.LocalUserIdAliasKey
import app.preferences.LocalUserIdKey
import app.privacypolicy.PrivacyFormViewModel
import app.privacypolicy.PrivacyPolicyViewModel
import promo.PromoViewModel
import app.remoteconfig.RemoteConfig
import promotion.ReminderChannel
import app.resources.ResourceStrings
import app.session2.SessionManager
import app.resources3.StringResources
import subscription.TrialMessageProvider
import app.sync.OnboardingButtonLabel
import app.system.PermissionChecker
import app.system.TaskStore
import app.serialization3.FirestoreTokenDatasource
import app.navigation5.Step
import app.usersettings.UserSettingsRepository
import app.welcome.personalized.WelcomeStateHolder
import app.welcome.personalized.WelcomeViewModel

/**
 * Builds the dependency selected by [kind] from the given scope and parameters.
 */
internal class DefinitionFactory(private val kind: Int) : (Any?, Any?) -> Any {

    /**
     * The parameters arrive untyped so the class fits the generic (Any?, Any?) -> Any shape, and
     * the non-null return means every branch must yield an object.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Both casts run before the kind is examined. Even branches that read neither argument,
        // such as 2 or 11, throw if either argument is null or of another type.
        val factory = p1 as ah.a_2
        // Only kinds 10, 12, 15, 16, 20, 24 and 27 read params after this cast; the rest ignore
        // it.
        val params = p2 as Xg.a_2
        // Kinds 0 to 28 each have a branch. Any other value, including negatives, falls to else,
        // so kind 29 and kind -1 both build a TrialMessageProvider rather than failing.
        return when (kind) {
            // ResourceStrings is the only lookup, as in kinds 13, 21 and 26.
            0 ->
                    LocationProvider(
                            factory.a(null, null, ResourceStrings::class) as ResourceStrings
                    )
            // Arguments are looked up in constructor order. The alias key, settings repository and
            // last-used preference requested here are the types that kinds 3, 6 and 9 construct.
            1 ->
                    AccountRepository(
                            factory.a(null, null, AuthRepository::class) as AuthRepository,
                            factory.a(null, null, Logger::class) as Logger,
                            factory.a(null, null, LocalUserIdAliasKey::class)
                                    as LocalUserIdAliasKey,
                            factory.a(null, null, UserSettingsRepository::class)
                                    as UserSettingsRepository,
                            factory.a(null, null, LastUsedUserPreference::class)
                                    as LastUsedUserPreference,
                    )
            // No lookups: each call builds a new key from a literal string and number, and kind 3
            // does the same with a different string and number.
            2 -> LocalUserIdKey("LOCAL_USER_ID", 3)
            3 -> LocalUserIdAliasKey("LOCAL_USER_ID_ALIAS", 2)
            // One level above kind 1: it needs the AccountRepository built there, plus the Step
            // and ConsentPreference that kinds 7 and 8 build from fixed arguments.
            4 ->
                    AccountViewModel(
                            factory.a(null, null, AccountRepository::class)
                                    as AccountRepository,
                            factory.a(null, null, Step::class) as Step,
                            factory.a(null, null, AuthRepository::class) as AuthRepository,
                            factory.a(null, null, ConsentPreference::class)
                                    as ConsentPreference,
                    )
            // Wraps the FirestoreDatasource lookup, and the result is the FirestoreTokenDatasource
            // type that kind 6 requests.
            5 ->
                    FirestoreTokenDatasource(
                            factory.a(null, null, FirestoreDatasource::class)
                                    as FirestoreDatasource
                    )
            // Needs LocalUserIdKey and FirestoreTokenDatasource, the types kinds 2 and 5 build,
            // while its own result is an argument of kind 1.
            6 ->
                    UserSettingsRepository(
                            factory.a(null, null, AuthRepository::class) as AuthRepository,
                            factory.a(null, null, Logger::class) as Logger,
                            factory.a(null, null, LocalUserIdKey::class) as LocalUserIdKey,
                            factory.a(null, null, FirestoreTokenDatasource::class)
                                    as FirestoreTokenDatasource,
                            factory.a(null, null, UserSettingsAnalytics::class)
                                    as UserSettingsAnalytics,
                            factory.a(null, null, StringResources::class)
                                    as StringResources,
                    )
            // Kinds 7, 8 and 9 read neither argument; each builds a fresh value from a literal
            // string and number.
            7 -> Step("user_email_key", 3)
            8 -> ConsentPreference("HAS_GIVEN_CONSENT_TO_EMAIL", 0)
            9 -> LastUsedUserPreference("LAST_USED_USER_ID", 3)
            // Only the first constructor argument comes from params, at position 0, cast to
            // gg.E_2; the other eleven are class lookups. A request for this kind therefore has to
            // supply a gg.E_2 at that position, or the cast throws.
            10 ->
                    DeeplinkStateHolder(
                            params.a(0, gg.E_2::class) as gg.E_2,
                            factory.a(null, null, AuthRepository::class) as AuthRepository,
                            factory.a(null, null, EventEmitter::class) as EventEmitter,
                            factory.a(null, null, Logger::class) as Logger,
                            factory.a(null, null, OnboardingDownloader::class)
                                    as OnboardingDownloader,
                            factory.a(null, null, DeeplinkRouter::class) as DeeplinkRouter,
                            factory.a(null, null, PromoViewModel::class) as PromoViewModel,
                            factory.a(null, null, PelvaVanUpdateRepository::class)
                                    as PelvaVanUpdateRepository,
                            factory.a(null, null, NotificationsService::class)
                                    as NotificationsService,
                            factory.a(null, null, SessionManager::class) as SessionManager,
                            factory.a(null, null, AnalyticsTracker::class)
                                    as AnalyticsTracker,
                            factory.a(null, null, RemoteConfig::class) as RemoteConfig,
                    )
            // Takes no constructor arguments. ModuleRegistry binds DeeplinkViewModel to this kind.
            11 -> DeeplinkViewModel()
            // Reads two values from params: position 0 cast to gg.E_2 and position 1 cast to
            // String, so callers must supply them in that order. ListStore and ListRepository are
            // the types kinds 14 and 13 build.
            12 ->
                    WelcomeStateHolder(
                            params.a(0, gg.E_2::class) as gg.E_2,
                            params.a(1, String::class) as String,
                            factory.a(null, null, ListStore::class) as ListStore,
                            factory.a(null, null, ListRepository::class) as ListRepository,
                            factory.a(null, null, ApiClient::class) as ApiClient,
                            factory.a(null, null, AnalyticsTracker::class)
                                    as AnalyticsTracker,
                    )
            13 ->
                    ListRepository(
                            factory.a(null, null, ResourceStrings::class) as ResourceStrings
                    )
            // ListStore, FormStore, ReminderStore and ArticleStore (kinds 14, 18, 22 and 25) are
            // all built from the same fixed pair 0 and 4, with no lookups.
            14 -> ListStore(0, 4)
            // The single String comes from params position 0, unlike kind 12, where the String
            // sits at position 1.
            15 ->
                    WelcomeViewModel(
                            params.a(0, String::class) as String,
                    )
            // Reads gg.E_2 from position 0, then looks up the FormStore and FormValidator types
            // that kinds 18 and 17 build.
            16 ->
                    PrivacyFormViewModel(
                            params.a(0, gg.E_2::class) as gg.E_2,
                            factory.a(null, null, FormStore::class) as FormStore,
                            factory.a(null, null, FormValidator::class) as FormValidator,
                    )
            // FormValidator, PrivacyPolicyViewModel and ChangePasswordComposeViewModel (kinds 17,
            // 19 and 23) take no arguments at all.
            17 -> FormValidator()
            18 -> FormStore(0, 4)
            19 -> PrivacyPolicyViewModel()
            // Position 0 must hold a gg.E_2. ReminderStore and ChangePasswordDependencies are the
            // types kinds 22 and 21 build, and the remaining three are plain lookups.
            20 ->
                    ChangePasswordViewModel(
                            params.a(0, gg.E_2::class) as gg.E_2,
                            factory.a(null, null, ReminderStore::class) as ReminderStore,
                            factory.a(null, null, ChangePasswordDependencies::class)
                                    as ChangePasswordDependencies,
                            factory.a(null, null, PermissionChecker::class)
                                    as PermissionChecker,
                            factory.a(null, null, ReminderChannel::class)
                                    as ReminderChannel,
                            factory.a(null, null, ResourceStrings::class)
                                    as ResourceStrings,
                    )
            21 ->
                    ChangePasswordDependencies(
                            factory.a(null, null, ResourceStrings::class) as ResourceStrings
                    )
            22 -> ReminderStore(0, 4)
            23 -> ChangePasswordComposeViewModel()
            // Same params layout as kind 12, with gg.E_2 at position 0 and String at position 1.
            // ArticleStore and ArticleRepository, from kinds 25 and 26, take the place of the list
            // types.
            24 ->
                    HearAboutUsViewModel(
                            params.a(0, gg.E_2::class) as gg.E_2,
                            params.a(1, String::class) as String,
                            factory.a(null, null, ArticleStore::class) as ArticleStore,
                            factory.a(null, null, ArticleRepository::class)
                                    as ArticleRepository,
                            factory.a(null, null, AnalyticsTracker::class)
                                    as AnalyticsTracker,
                    )
            25 -> ArticleStore(0, 4)
            26 ->
                    ArticleRepository(
                            factory.a(null, null, ResourceStrings::class) as ResourceStrings
                    )
            // Like kind 15, reads only a String at position 0.
            27 ->
                    HearAboutUsViewModelBase(
                            params.a(0, String::class) as String,
                    )
            // 28 is the highest kind with its own branch; anything above it reaches else.
            28 ->
                    OnboardingButtonLabel(
                            factory.a(null, null, ResourceStrings::class) as ResourceStrings,
                            factory.a(null, null, TaskStore::class) as TaskStore,
                    )
            else ->
                    TrialMessageProvider(
                            factory.a(null, null, OnboardingDownloader::class)
                                    as OnboardingDownloader,
                            factory.a(null, null, ResourceStrings::class)
                                    as ResourceStrings,
                    )
        }
    }
}
