/*
 * Acts as a Koin definition: each instance holds an integer id, and invoke uses it to choose which
 * object to build when the container asks for one. Values supplied at resolution time are taken
 * from the ParametersHolder by position through destructuring. Every other dependency is fetched
 * from the same scope with scope.get, so building one object can trigger resolution of others. Ids
 * 0 through 28 each map to one constructor, and any other id falls through to the last branch.
 * Nothing is cached here, so whether a result is shared depends on how the container registered
 * the dispatcher.
 */
package app.di2

import app.api.ApiHttpClient
import app.apiclient.ApiClient
import app.auth.AuthService
import app.billing.offers.OffersAvailability
import app.billing.offers.TierResolver
import app.calendar.CalendarStore
import app.calendar.ui.CalendarViewModel
import app.melrerix.LessonController
import app.melrerix.LessonState
import app.melrerix.config.LessonSettings
import app.config.ConfigRepository
import app.purchase.flow.PurchaseController
import app.firestore.datasource.FirestoreDatasource
import app.firestore.datasource.ProviderFactory
import app.feature.quaridex.EmailJsBridge
import app.feature.quaridex.QuaridexFormCallbacks
import app.feature.quaridex.QuaridexFormViewModel
import app.ui.theme.FontLoader
import app.keys.AnalyticsTracker
import app.localizable.ColorPalette
import billing.Logger2
import app.login.LoginViewModel
import app.login.SignInPresenter
import app.coroutines.NetworkConfig
import app.onboarding.OnboardingViewModel
import app.purchase.option.OptionKind
import app.purchase.option.OptionStyle
import app.config.ParameterizedMessageException
import app.preferences.PreferenceStore
import zalviza.promo.PelvaVanPromoRepository
import zalviza.promo.PromoCardFinder
import zalviza.promo.PromoConditionChecker
import app.promo.PromoStorage
import app.promo.source.RemoteConfigSource
import app.provider.registerProvider
import app.onboarding.BuiltinPurchaseSuccessViewModel
import app.onboarding.ExplainerStateHolder
import app.purchase.resources.PurchaseSuccessResources
import app.remoteconfig2.RemoteConfigRepository
import app.resources.ResourceStrings
import app.review.config.PreReviewDialogRepository
import app.session.SessionManager
import app.session.flow.TimeoutRunner
import app.ui.base.SheetState
import app.ui.compat.SheetStateCompat
import app.startup.StartupDispatcher
import app.strings.LocalizedStrings
import app.state.ViewStateHolder
import if_.h_2
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implementing Function2<Scope, ParametersHolder, Any> lets an instance be passed where Koin
 * expects a definition, and the id fixed at construction is its only state.
 */
class DefinitionDispatcher(private val id: Int) : Function2<Scope, ParametersHolder, Any> {
  /**
   * The caller only sees Any, so the type registered alongside a given id must be the type that
   * branch actually builds.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
    return when (id) {
      0 -> {
        // Destructuring reads parameters by position and expected type, so the caller must pass
        // exactly these values in this order, and a missing or mistyped entry makes Koin throw
        // instead of building.
        val (isInitiallyOpen: Boolean) = parameters
        QuaridexFormViewModel(isInitiallyOpen)
      }
      1 -> {
        val (bridge: QuaridexFormCallbacks) = parameters
        EmailJsBridge(bridge)
      }
      2 -> {
        // Two caller-supplied values come first, then four scope lookups, and the arguments go to
        // LessonState in constructor order whatever the local names say.
        val (coroutineScope: CoroutineScope, parentHoleId: String) = parameters
        val config: LessonSettings = scope.get()
        val inTimeCalculator: FontLoader = scope.get()
        val childStatsRepo: ApiClient = scope.get()
        val clock: AnalyticsTracker = scope.get()
        LessonState(coroutineScope, parentHoleId, config, inTimeCalculator, childStatsRepo, clock)
      }
      3 -> {
        val calculator: ResourceStrings = scope.get()
        FontLoader(calculator)
      }
      4 -> {
        LessonSettings()
      }
      5 -> {
        // The holeId comes from the caller, so each resolution can carry a different id.
        val (holeId: String) = parameters
        LessonController(holeId)
      }
      6 -> {
        FirestoreDatasource()
      }
      7 -> {
        StartupDispatcher()
      }
      8 -> {
        val dispatcher: PreReviewDialogRepository = scope.get()
        val preferences: OptionKind = scope.get()
        val analytics: OptionStyle = scope.get()
        val navigator: OnboardingViewModel = scope.get()
        // NetworkConfig takes four scope dependencies and no parameters, and each get fails if its
        // type has no definition reachable from this scope.
        NetworkConfig(dispatcher, preferences, analytics, navigator)
      }
      9 -> {
        val repo: RemoteConfigRepository = scope.get()
        PreReviewDialogRepository("pre_review_dialog", repo)
      }
      10 -> {
        // Ids 10 and 11 take no dependencies at all; their inputs are a fixed string and an
        // integer, so every resolution gets the same arguments.
        OptionStyle("user_has_reviewed_app", 0)
      }
      11 -> {
        OptionKind("last_review_shown_date", 1)
      }
      12 -> {
        val resources: ResourceStrings = scope.get()
        LocalizedStrings(resources)
      }
      13 -> {
        // Three values come from the caller in this order and five from the scope, and the
        // presenter receives both groups as one argument list.
        val (coroutineScope: CoroutineScope, loginUrl: String, authClient: AuthService) = parameters
        val analytics: SheetState = scope.get()
        val prefs: SessionManager = scope.get()
        val tracker: LocalizedStrings = scope.get()
        val resources: ResourceStrings = scope.get()
        val clock: Logger2 = scope.get()
        SignInPresenter(coroutineScope, loginUrl, authClient, analytics, prefs, tracker, resources, clock)
      }
      14 -> {
        SheetState()
      }
      15 -> {
        // Unlike id 13, this view model gets its login URL and auth service only from the caller,
        // with no scope lookups.
        val (loginUrl: String, authClient: AuthService) = parameters
        LoginViewModel(loginUrl, authClient)
      }
      16 -> {
        val (coroutineScope: CoroutineScope, holderId: String) = parameters
        val analytics: SheetStateCompat = scope.get()
        val strings: PurchaseSuccessResources = scope.get()
        BuiltinPurchaseSuccessViewModel(coroutineScope, holderId, analytics, strings)
      }
      17 -> {
        SheetStateCompat()
      }
      18 -> {
        val resources: ResourceStrings = scope.get()
        PurchaseSuccessResources(resources)
      }
      19 -> {
        val (parentId: String) = parameters
        ExplainerStateHolder(parentId)
      }
      20 -> {
        scope.get<AnalyticsTracker>()
        val expected = ApiHttpClient()
        // The client is built here but not kept
        HttpClient(h_2).close()
        // registerProvider runs once per call of this branch, so resolving id 20 more than once
        // calls it more than once, and only afterwards is the ApiHttpClient built above returned.
        registerProvider(ProviderFactory(2))
        expected
      }
      21 -> {
        val flow: ViewStateHolder = scope.get()
        val scopeHolder: OnboardingViewModel = scope.get()
        val numberPickerHandler: PromoCardFinder = scope.get()
        val timer: PelvaVanPromoRepository = scope.get()
        val tracker: Logger2 = scope.get()
        val objectMapper: ConfigRepository = scope.get()
        // Six scope lookups and no parameters; ids 23, 26 and 27 build PromoCardFinder,
        // PromoConditionChecker and PromoStorage, so if those types are registered through this
        // dispatcher, one resolution here fans out across several branches.
        PurchaseController(flow, scopeHolder, numberPickerHandler, timer, tracker, objectMapper)
      }
      22 -> {
        val repo: RemoteConfigRepository = scope.get()
        RemoteConfigSource("zalviza_area_promo_cards", repo)
      }
      23 -> {
        val sheetInvoker: PromoConditionChecker = scope.get()
        val analytics: PromoStorage = scope.get()
        PromoCardFinder(sheetInvoker, analytics)
      }
      24 -> {
        val dispatcher: PreferenceStore = scope.get()
        ViewStateHolder(dispatcher)
      }
      25 -> {
        val config: RemoteConfigSource = scope.get()
        val clock: TimeoutRunner = scope.get()
        val preferenceStore: ColorPalette = scope.get()
        PelvaVanPromoRepository(config, clock, preferenceStore)
      }
      26 -> {
        val errorFormatter: OffersAvailability = scope.get()
        val flow: ConfigRepository = scope.get()
        val resources: TierResolver = scope.get()
        val logger: AnalyticsTracker = scope.get()
        PromoConditionChecker(errorFormatter, flow, resources, logger)
      }
      27 -> {
        val sheetInvoker: ViewStateHolder = scope.get()
        val scopeHolder: OnboardingViewModel = scope.get()
        PromoStorage(sheetInvoker, scopeHolder)
      }
      28 -> {
        val holderLazy: CalendarViewModel = scope.get()
        CalendarStore(holderLazy)
      }
      else -> {
        // Every id outside 0 to 28, negative ones included, lands here, so an unmapped id yields
        // this object instead of an error.
        val repo: RemoteConfigRepository = scope.get()
        ParameterizedMessageException("subscription_management_paywall", repo)
      }
    }
  }
}
