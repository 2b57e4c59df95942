package declarations

import app.review2.ReviewFlow as NetworkConfig
import app.di2.DefinitionDispatcher
import app.feature.quaridex.EmailJsBridge
import app.feature.quaridex.QuaridexFormViewModel
import app.firestore.datasource.FirestoreDatasource
import app.login.LoginViewModel
import app.login.SignInPresenter
import app.melrerix.LessonController
import app.melrerix.LessonState
import app.onboarding.BuiltinPurchaseSuccessViewModel
import app.onboarding.ExplainerStateHolder
import app.promo.PromoStorage
import app.remoteconfig.RemoteConfigParams
import app.remoteconfig.sources.RemoteConfigSource
import app.purchase.flow.PurchaseController
import app.purchase.option.OptionKind
import app.purchase.option.OptionStyle
import app.purchase.resources.PurchaseSuccessResources
import app.review.config.PreReviewDialogRepository
import app.state.ViewStateHolder
import app.ui.base.SheetState
import app.ui.compat.SheetStateCompat
import app.ui.theme.FontLoader
import koin.factoryBy
import koin.singleBy
import lessons.LessonStore
import org.koin.core.module.Module
import zalviza.promo.PelvaVanPromoRepository
import zalviza.promo.PromoCardFinder
import zalviza.promo.PromoConditionChecker

/**
 * Module declarations merged into one class; [kind] selects the block. The block is the main
 * module: it binds every body of [DefinitionDispatcher]. Screen view models and state holders
 * that take parameters are factories; stores, sources and clients are singles.
 */
class ModuleDeclarations(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        when (kind) {
            else -> {
                // Quaridex form: the view model (open flag) and its JavaScript bridge (callbacks).
                module.factoryBy(QuaridexFormViewModel::class, DefinitionDispatcher(0))
                module.factoryBy(EmailJsBridge::class, DefinitionDispatcher(1))
                // Learning prompts: state per scope and id, the controller per id.
                module.factoryBy(LessonState::class, DefinitionDispatcher(2))
                module.singleBy(FontLoader::class, DefinitionDispatcher(3))
                module.singleBy(LessonStore::class, DefinitionDispatcher(4))
                module.factoryBy(LessonController::class, DefinitionDispatcher(5))
                module.singleBy(FirestoreDatasource::class, DefinitionDispatcher(6))
                // Review prompt timing and its two stored values.
                module.singleBy(NetworkConfig::class, DefinitionDispatcher(8))
                module.singleBy(PreReviewDialogRepository::class, DefinitionDispatcher(9))
                module.singleBy(OptionStyle::class, DefinitionDispatcher(10))
                module.singleBy(OptionKind::class, DefinitionDispatcher(11))
                // Sign-in: presenter per scope, URL and auth service; the view model per URL.
                module.factoryBy(SignInPresenter::class, DefinitionDispatcher(13))
                module.singleBy(SheetState::class, DefinitionDispatcher(14))
                module.factoryBy(LoginViewModel::class, DefinitionDispatcher(15))
                // Purchase success: state holder per scope and id, the screen view model per id.
                module.factoryBy(BuiltinPurchaseSuccessViewModel::class, DefinitionDispatcher(16))
                module.singleBy(SheetStateCompat::class, DefinitionDispatcher(17))
                module.singleBy(PurchaseSuccessResources::class, DefinitionDispatcher(18))
                module.factoryBy(ExplainerStateHolder::class, DefinitionDispatcher(19))
                // Grown-up area promo cards.
                module.singleBy(PurchaseController::class, DefinitionDispatcher(21))
                module.singleBy(RemoteConfigSource::class, DefinitionDispatcher(22))
                module.singleBy(PromoCardFinder::class, DefinitionDispatcher(23))
                module.singleBy(ViewStateHolder::class, DefinitionDispatcher(24))
                module.singleBy(PelvaVanPromoRepository::class, DefinitionDispatcher(25))
                module.singleBy(PromoConditionChecker::class, DefinitionDispatcher(26))
                module.singleBy(PromoStorage::class, DefinitionDispatcher(27))
                // The subscription management paywall's remote config key, read by CalendarViewModel.
                module.singleBy(RemoteConfigParams::class, DefinitionDispatcher(29))
            }
        }
    }
}
