package app.di

import analytics.AnalyticsRepository
import app.analytics.AnalyticsService
import app.childage.repository.ChildAgeRepository
import app.consent.ConsentRepository
import app.main.flow.AuthNavigator
import app.navevents.NavigationEvents
import app.navigation.NavigationHelper
import app.navigation.PaywallNavigator
import app.navigation2.MainActivityNavigator
import app.navigation3.AuthResultHandler
import app.navigation3.ConsentResultHandler
import app.navigation3.NavigationEventHandler
import app.navigation3.PaywallEventHandler
import app.navigation3.StepNavigationHandler
import app.navigation3.OnboardingStepEventHandler
import app.navigation3.GateEventHandler
import app.products.ProductRepository
import app.emailsetup.EmailSetupNavigator
import app.repository.WelcomeRepository
import app.store.ArticleStore
import surveystore.SurveyStore
import app.notifications.NotificationsService
import app.profile.ProfileStore
import app.store.ListStore
import content.ContentRepository
import lessons.LessonStore
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.ModuleDeclaration
import subscription.navigation.CancellationNavigator
import subscription.navigation.PurchaseNavigator
import talsatra.TalsaTraEvents
import welcome.PersonalizedWelcomeEvents

/**
 * MainActivity's navigation: the nav layer helper and AnalyticsService, which attaches every
 * navigation handler (one per event bus) to the activity (InitCoroutine), plus the buses only
 * those handlers and their screens share.
 */
val navigationModuleDeclaration: ModuleDeclaration = {
    singleOf(::NavigationHelper)
    singleOf(::NotificationsService)
    singleOf(::AuthNavigator)
    singleOf(::PaywallNavigator)
    singleOf(::ConsentRepository)
    singleOf(::NavigationEvents)
    // The step buses of the personalized screens that no other module registers.
    singleOf(::ChildAgeRepository)
    singleOf(::TalsaTraEvents)
    singleOf(::AnalyticsRepository)
    singleOf(::PersonalizedWelcomeEvents)
    singleOf(::NavigationEventHandler)
    singleOf(::AuthResultHandler)
    singleOf(::ConsentResultHandler)
    singleOf(::PaywallEventHandler)
    singleOf(::MainActivityNavigator)
    singleOf(::CancellationNavigator)
    singleOf(::PurchaseNavigator)
    singleOf(::GateEventHandler)
    // NavigateNext / NavigateBack of the screens that send them on their step bus.
    single {
        StepNavigationHandler(
            listOf(
                get<ChildAgeRepository>(), get<ContentRepository>(), get<LessonStore>(), get<ListStore>(),
                get<ProfileStore>(), get<TalsaTraEvents>(), get<AnalyticsRepository>(), get<PersonalizedWelcomeEvents>(),
            ),
            get(),
        )
    }
    // The download-reason step's bus (OnboardingState.navigationEvents).
    single { ProductRepository(0, 4) }
    // The email step's bus (OnboardingEmailModel.tracker).
    single { EmailSetupNavigator(0, 4) }
    // CTA / answer / skip / close of the built-in steps that send step events on their bus.
    single {
        OnboardingStepEventHandler(
            listOf(get<WelcomeRepository>(), get<SurveyStore>(), get<ProductRepository>(), get<ArticleStore>(), get<EmailSetupNavigator>(), get<app.ui.compat.SheetStateCompat>()),
            get(),
        )
    }
    single {
        AnalyticsService(
            listOf(
                get<NavigationEventHandler>(), get<AuthResultHandler>(), get<ConsentResultHandler>(),
                get<PaywallEventHandler>(), get<MainActivityNavigator>(), get<StepNavigationHandler>(),
                get<CancellationNavigator>(), get<PurchaseNavigator>(), get<OnboardingStepEventHandler>(), get<GateEventHandler>(),
            )
        )
    }
}
