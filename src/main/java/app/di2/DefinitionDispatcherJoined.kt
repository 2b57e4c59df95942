package app.di2

import app.login.LoginContext
import app.melrerix.LessonController
import app.melrerix.LessonState
import lessons.LessonStore
import app.purchase.flow.PurchaseController
import app.firestore.datasource.FirestoreDatasource
import app.feature.quaridex.EmailJsBridge
import app.feature.quaridex.QuaridexFormCallbacks
import app.feature.quaridex.QuaridexFormViewModel
import app.ui.theme.FontLoader
import app.login.LoginViewModel
import app.login.SignInPresenter
import app.review2.ReviewFlow as NetworkConfig
import app.purchase.option.OptionKind
import app.purchase.option.OptionStyle
import app.config.ParameterizedMessageException
import zalviza.promo.PelvaVanPromoRepository
import zalviza.promo.PromoCardFinder
import zalviza.promo.PromoConditionChecker
import app.promo.PromoStorage
import app.remoteconfig.sources.RemoteConfigSource
import app.onboarding.BuiltinPurchaseSuccessViewModel
import app.onboarding.ExplainerStateHolder
import app.purchase.resources.PurchaseSuccessResources
import app.review.config.PreReviewDialogRepository
import app.ui.base.SheetState
import app.ui.compat.SheetStateCompat
import app.state.ViewStateHolder
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin calls this with the resolving scope and the caller's parameters. The id picks one
 * definition, so each registration must pass the id of the branch it expects.
 */
class DefinitionDispatcher(private val id: Int) : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
    return when (id) {
      0 -> {
        // Destructuring reads parameters by position with a cast, so callers must supply them in
        // this order and type. Passing too few parameters fails here.
        val (isInitiallyOpen: Boolean) = parameters
        QuaridexFormViewModel(isInitiallyOpen)
      }
      1 -> {
        val (bridge: QuaridexFormCallbacks) = parameters
        EmailJsBridge(bridge)
      }
      2 -> {
        val (coroutineScope: CoroutineScope, parentHoleId: String) = parameters
        // scope.get resolves the type each constructor parameter declares, so each of these needs
        // a definition of that type in scope.
        LessonState(coroutineScope, parentHoleId, scope.get(), scope.get(), scope.get(), scope.get())
      }
      3 -> {
        FontLoader(scope.get())
      }
      4 -> {
        LessonStore()
      }
      5 -> {
        val (holeId: String) = parameters
        LessonController(holeId)
      }
      6 -> {
        FirestoreDatasource()
      }
      // 7 (a startup dispatcher) built a class no code asks for; it is not built.
      8 -> {
        NetworkConfig(scope.get(), scope.get())
      }
      9 -> {
        // Only the repository comes from scope; the key string is fixed here.
        PreReviewDialogRepository("pre_review_dialog", scope.get())
      }
      10 -> {
        OptionStyle("user_has_reviewed_app", 0)
      }
      11 -> {
        OptionKind("last_review_shown_date", 1)
      }
      // 12 (localized strings from ResourceStrings) built a class no code asks for; it is not built.
      13 -> {
        // There are three positional parameters: the scope, the login URL, then the login context.
        val (coroutineScope: CoroutineScope, loginUrl: String, loginContext: LoginContext) = parameters
        SignInPresenter(coroutineScope, loginUrl, loginContext, scope.get(), scope.get())
      }
      14 -> {
        SheetState(0, 4)
      }
      15 -> {
        val (loginUrl: String, loginContext: LoginContext) = parameters
        LoginViewModel(loginUrl, loginContext)
      }
      16 -> {
        val (coroutineScope: CoroutineScope, holderId: String) = parameters
        BuiltinPurchaseSuccessViewModel(coroutineScope, holderId, scope.get(), scope.get())
      }
      17 -> {
        SheetStateCompat(0, 4)
      }
      18 -> {
        PurchaseSuccessResources(scope.get())
      }
      19 -> {
        val (parentId: String) = parameters
        ExplainerStateHolder(parentId)
      }
      // 20 (an API HTTP client wrapper that also built a Ktor client and registered a provider)
      // built a class no code asks for; it is not built.
      21 -> {
        PurchaseController(scope.get(), scope.get(), scope.get())
      }
      22 -> {
        RemoteConfigSource("zalviza_area_promo_cards", scope.get())
      }
      23 -> {
        PromoCardFinder(scope.get(), scope.get())
      }
      24 -> {
        ViewStateHolder(scope.get())
      }
      25 -> {
        PelvaVanPromoRepository(scope.get(), scope.get(), scope.get())
      }
      26 -> {
        PromoConditionChecker(scope.get(), scope.get(), scope.get(), scope.get())
      }
      27 -> {
        PromoStorage(scope.get())
      }
      // 28 (a calendar store) built a class no code asks for; it is not built.
      else -> {
        ParameterizedMessageException("subscription_management_paywall", scope.get())
      }
    }
  }
}
