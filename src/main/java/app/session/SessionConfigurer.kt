package app.session

import app.account.AccountRepository
import app.account.AccountViewModel
import app.repository.ArticleRepository
import app.store.ArticleStore
import app.changepassword.PasswordChanger
import app.changepassword.PasswordEventBus
import app.changepassword.ChangePasswordViewModel
import app.di.definitions.DefinitionFactory
import termsdata.TermsRepository
import navigation.TermsNavigator
import app.repository.ListRepository
import app.store.ListStore
import app.location.LocationProvider
import app.navigation5.Step
import app.onboarding2.HearAboutUsViewModel
import app.auth.ConsentPreference
import app.auth.LastUsedUserPreference
import app.auth.LocalUserIdAliasKey
import app.auth.LocalUserIdKey
import app.navigation4.NavigationState
import app.navigation4.PrivacyPolicyViewModel
import app.serialization3.FirestoreTokenDatasource
import app.purchases.UserSettingsRepository
import app.welcome.personalized.WelcomeStateHolder
import app.welcome.personalized.WelcomeViewModel
import koin.factoryBy
import koin.singleBy
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import promotion.PasswordFormatValidator

/**
 * Module declarations merged into one class: [kind] selects the block, and each block binds the
 * bodies of [DefinitionFactory] (app.di.definitions) that belong to one screen or data area.
 * The screen's own view model is bound beside it by the module that invokes the block.
 */
class SessionConfigurer(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        when (kind) {
            // Account data: repositories and keyed preferences are shared; AccountViewModel holds
            // the signed-in profile for every screen that reads it.
            0 -> {
                module.singleBy(LocationProvider::class, DefinitionFactory(0))
                module.singleBy(AccountRepository::class, DefinitionFactory(1))
                module.singleBy(LocalUserIdKey::class, DefinitionFactory(2))
                module.singleBy(LocalUserIdAliasKey::class, DefinitionFactory(3))
                module.singleBy(AccountViewModel::class, DefinitionFactory(4))
                module.singleBy(FirestoreTokenDatasource::class, DefinitionFactory(5))
                module.singleBy(UserSettingsRepository::class, DefinitionFactory(6))
                module.singleBy(Step::class, DefinitionFactory(7))
                module.singleBy(ConsentPreference::class, DefinitionFactory(8))
                module.singleBy(LastUsedUserPreference::class, DefinitionFactory(9))
            }
            // Change password (ChangePasswordComposeViewModel is kind 23): the state holder is
            // built per screen from its parameters, its helpers are shared.
            1 -> {
                module.factoryBy(ChangePasswordViewModel::class, DefinitionFactory(20))
                module.singleBy(PasswordFormatValidator::class, DefinitionFactory(21))
                module.singleBy(PasswordEventBus::class, DefinitionFactory(22))
                module.singleOf(::PasswordChanger)
            }
            // Hear-about-us (HearAboutUsViewModelBase is kind 27).
            2 -> {
                module.factoryBy(HearAboutUsViewModel::class, DefinitionFactory(24))
                module.singleBy(ArticleStore::class, DefinitionFactory(25))
                module.singleBy(ArticleRepository::class, DefinitionFactory(26))
            }
            // Personalized welcome: the screen view model, its state holder and their data.
            3 -> {
                module.factoryBy(WelcomeViewModel::class, DefinitionFactory(15))
                module.factoryBy(WelcomeStateHolder::class, DefinitionFactory(12))
                module.singleBy(ListRepository::class, DefinitionFactory(13))
                module.singleBy(ListStore::class, DefinitionFactory(14))
            }
            // Privacy policy: the screen view model, its state holder, the navigator and the event bus.
            else -> {
                module.factoryBy(PrivacyPolicyViewModel::class, DefinitionFactory(19))
                module.factoryBy(NavigationState::class, DefinitionFactory(16))
                module.singleBy(TermsNavigator::class, DefinitionFactory(17))
                module.singleBy(TermsRepository::class, DefinitionFactory(18))
            }
        }
    }
}
