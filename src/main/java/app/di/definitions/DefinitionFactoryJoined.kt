package app.di.definitions

import app.account.AccountRepository
import app.account.AccountViewModel
import app.repository.ArticleRepository
import app.store.ArticleStore
import app.changepassword.PasswordEventBus
import app.changepassword.ChangePasswordComposeViewModel
import app.changepassword.ChangePasswordViewModel
import promotion.PasswordFormatValidator
import app.firestore.datasource.FirestoreDatasource
import termsdata.TermsRepository
import navigation.TermsNavigator
import app.onboarding2.HearAboutUsViewModel
import app.onboarding2.HearAboutUsViewModelBase
import app.repository.ListRepository
import app.store.ListStore
import app.location.LocationProvider
import app.onboarding.deeplink.DeeplinkStateHolder
import app.onboarding.deeplink.DeeplinkViewModel
import app.auth.ConsentPreference
import app.auth.LastUsedUserPreference
import app.auth.LocalUserIdAliasKey
import app.auth.LocalUserIdKey
import app.navigation4.NavigationState
import app.navigation4.PrivacyPolicyViewModel
import subscription.TrialMessageProvider
import app.sync.OnboardingButtonLabel
import app.serialization3.FirestoreTokenDatasource
import app.navigation5.Step
import app.purchases.UserSettingsRepository
import app.welcome.personalized.WelcomeStateHolder
import app.welcome.personalized.WelcomeViewModel
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the dependency selected by [kind] from the given scope and parameters.
 */
internal class DefinitionFactory(private val kind: Int) : (Any?, Any?) -> Any {

    /**
     * Each call builds a fresh instance; nothing is cached here, so any sharing of instances has
     * to come from the caller. The kind numbers are fixed positions: ModuleRegistry passes 10 and
     * 11, so renumbering a branch changes what those registrations build.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Both arguments are cast without checks, so passing any other type throws
        // ClassCastException before a branch runs.
        val factory = p1 as Scope
        val params = p2 as ParametersHolder
        // Each factory.get() resolves the type the constructor parameter declares, so a missing
        // binding fails here, not later at the use site.
        return when (kind) {
            0 ->
                    LocationProvider()
            // This relies on kinds 3, 6 and 9 for its key, settings repository and last-used
            // preference. UserSettingsRepository never asks for AccountRepository, so building
            // them does not loop.
            1 ->
                    AccountRepository(
                            factory.get(),
                            factory.get(),
                            factory.get(),
                            factory.get(),
                            factory.get(),
                    )
            // The two user id keys differ only by their string literal and second argument. Giving
            // them the same string would make them indistinguishable.
            2 -> LocalUserIdKey("LOCAL_USER_ID")
            3 -> LocalUserIdAliasKey("LOCAL_USER_ID_ALIAS")
            4 ->
                    AccountViewModel(
                            factory.get(),
                            factory.get(),
                            factory.get(),
                            factory.get(),
                    )
            5 ->
                    FirestoreTokenDatasource(
                            factory.get()
                    )
            // This needs LocalUserIdKey (kind 2) and FirestoreTokenDatasource (kind 5), which in
            // turn needs FirestoreDatasource.
            6 ->
                    UserSettingsRepository(
                            factory.get(),
                            factory.get(),
                    )
            // AccountViewModel receives this Step as a plain keyed value, built the same way as
            // the preference values around it.
            7 -> Step("user_email_key", 3)
            8 -> ConsentPreference("HAS_GIVEN_CONSENT_TO_EMAIL")
            9 -> LastUsedUserPreference("LAST_USED_USER_ID")
            // The first value is taken by position 0 from params. The caller must supply it in
            // that slot, or the cast fails.
            10 ->
                    DeeplinkStateHolder(
                            params.elementAt(0, CoroutineScope::class),
                            factory.get(),
                            factory.get(),
                            factory.get(),
                    )
            11 -> DeeplinkViewModel()
            // Positions matter here: slot 0 holds the CoroutineScope value and slot 1 the String.
            // WelcomeViewModel (kind 15) reads its String from slot 0 instead.
            12 ->
                    WelcomeStateHolder(
                            params.elementAt(0, CoroutineScope::class),
                            params.elementAt(1, String::class),
                            factory.get(),
                            factory.get(),
                            factory.get(),
                            factory.get(),
                    )
            13 ->
                    ListRepository(
                            factory.get()
                    )
            // ListStore, FormStore, ReminderStore and ArticleStore are all built with the same two
            // arguments.
            14 -> ListStore()
            15 ->
                    WelcomeViewModel(
                            params.elementAt(0, String::class),
                    )
            16 ->
                    NavigationState(
                            params.elementAt(0, CoroutineScope::class),
                            factory.get(),
                            factory.get(),
                    )
            17 -> TermsNavigator()
            18 -> TermsRepository()
            19 -> PrivacyPolicyViewModel()
            20 ->
                    ChangePasswordViewModel(
                            params.elementAt(0, CoroutineScope::class),
                            factory.get(),
                            factory.get(),
                            factory.get(),
                            factory.get(),
                            factory.get(),
                    )
            21 -> PasswordFormatValidator()
            22 -> PasswordEventBus()
            23 -> ChangePasswordComposeViewModel()
            // This uses the same parameter layout as kind 12: CoroutineScope at slot 0 and the String at
            // slot 1.
            24 ->
                    HearAboutUsViewModel(
                            params.elementAt(0, CoroutineScope::class),
                            params.elementAt(1, String::class),
                            factory.get(),
                            factory.get(),
                            factory.get(),
                    )
            25 -> ArticleStore(0, 4)
            26 ->
                    ArticleRepository(
                            factory.get()
                    )
            // Unlike kind 24, this reads its String from slot 0.
            27 ->
                    HearAboutUsViewModelBase(
                            params.elementAt(0, String::class),
                    )
            // Every kind not listed above, including negative numbers and anything above 28, falls
            // through to TrialMessageProvider. An out-of-range kind therefore builds that provider
            // instead of failing.
            28 ->
                    OnboardingButtonLabel(
                            factory.get(),
                            factory.get(),
                    )
            else ->
                    TrialMessageProvider(
                            factory.get(),
                            factory.get(),
                    )
        }
    }
}
