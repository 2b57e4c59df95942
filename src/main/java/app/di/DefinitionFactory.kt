/*
 * Builds one object per dependency-injection definition, choosing the type by the moduleId fixed
 * at construction. The Function2<Scope, ParametersHolder, Any> shape matches Koin's definition
 * lambda, so one instance per id can be registered, and Koin calls invoke whenever that definition
 * is resolved. Most branches take their constructor arguments from the scope with get, so building
 * one object can resolve others in turn. For example, the registry pulls in MainEntry, which pulls
 * in FlowCoordinator and PromptEvaluator. Only the player branch reads runtime parameters, and
 * every id without its own branch yields an AudioCache.
 */
package app.di

import accountentries.AboutEntry
import accountentries.AchievementsEntry
import accountentries.AvatarEntry
import accountentries.FeedbackEntry
import accountentries.HelpEntry
import accountentries.PurchaseSuccessEntry
import accountentries.SettingsEntry
import accountentries.TutorialEntry
import accountentries.WelcomeEntry
import achievements.AchievementsSource
import analytics.EventTracker
import audio.AudioCache
import avatar.AvatarSource
import billing.BillingGateway
import common.CommonServices
import config.ConfigProvider
import consent.ConsentManager
import consententries.ConsentEntry
import consententries.ParentalGateEntry
import counters.LaunchCounter
import device.DeviceInfo
import downloads.DownloadsSource
import entitlements.EntitlementRepository
import flags.FeatureFlags
import flows.FlowCoordinator
import flowsteps.FinishStep
import flowsteps.StartStep
import formatting.DateFormatter
import formatting.DurationFormatter
import formatting.NumberFormatter
import home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import labels.LabelProvider
import legalentries.ImprintEntry
import legalentries.LicensesEntry
import legalentries.PrivacyEntry
import legalentries.TermsEntry
import library.LibrarySource
import app.resources3.StringResources
import logging.Logger
import mainentries.FooterEntry
import mainentries.HeaderEntry
import mainentries.MainEntry
import mainentries.MainEntryState
import navigation.Router
import network.ConnectivityMonitor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import parental.ParentalGate
import playback.PlaybackQueue
import player.PlayerController
import profile.ProfileSource
import progress.ProgressSource
import promoentries.BannerEntry
import promoentries.PromoEntry
import prompts.PromptEvaluator
import prompts.PromptRules
import prompts.PromptScheduler
import purchasesuccess.PurchaseSuccessSource
import registry.EntryRegistry
import registry.RegistryEntry
import reminderentries.RemindersEntry
import reminders.RemindersSource
import rewards.RewardsSource
import schedule.ScheduleSource
import session.SessionManager
import sessions.SessionsSource
import shareentries.InviteEntry
import shareentries.ShareEntry
import sourceentries.DownloadsEntry
import sourceentries.LibraryEntry
import sourceentries.ProfileEntry
import sourceentries.ProgressEntry
import sourceentries.RewardsEntry
import sourceentries.ScheduleEntry
import sourceentries.SessionsEntry
import sourceentries.StickersEntry
import stickers.StickersSource
import storage.PreferenceStore
import subscription.SubscriptionRepository
import subscriptionentries.EntitlementEntry
import subscriptionentries.OfferEntry
import subscriptionentries.RestoreEntry
import subscriptionentries.SubscriptionEntry
import subscriptionentries.SubscriptionStatus
import supportentries.ContactEntry
import supportentries.FaqEntry
import timing.Clock

/**
 * moduleId picks the branch and is never reassigned, so a given instance always builds the same
 * type.
 */
class DefinitionFactory(private val moduleId: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The return type is Any, so the caller must already know which type its id produces; a wrong
     * id gives an object of the wrong type, not an error here.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (moduleId) {
            // Ids 0 through 8 follow one pattern: the feature's source plus the shared
            // CommonServices; only id 4 adds a ConfigProvider between them.
            0 -> ProfileEntry(scope.get<ProfileSource>(), scope.get<CommonServices>())
            1 -> ProgressEntry(scope.get<ProgressSource>(), scope.get<CommonServices>())
            2 -> RewardsEntry(scope.get<RewardsSource>(), scope.get<CommonServices>())
            3 -> StickersEntry(scope.get<StickersSource>(), scope.get<CommonServices>())
            4 -> RemindersEntry(scope.get<RemindersSource>(), scope.get<ConfigProvider>(), scope.get<CommonServices>())
            5 -> LibraryEntry(scope.get<LibrarySource>(), scope.get<CommonServices>())
            6 -> ScheduleEntry(scope.get<ScheduleSource>(), scope.get<CommonServices>())
            7 -> SessionsEntry(scope.get<SessionsSource>(), scope.get<CommonServices>())
            8 -> DownloadsEntry(scope.get<DownloadsSource>(), scope.get<CommonServices>())
            // Arguments are evaluated left to right, so StartStep is resolved first and Clock
            // last; if any lookup has no definition in the scope, Koin throws before the
            // coordinator exists.
            9 -> FlowCoordinator(scope.get<StartStep>(), scope.get<FinishStep>(), scope.get<EventTracker>(), scope.get<Router>(), scope.get<PreferenceStore>(), scope.get<Clock>())
            // Takes nothing from the scope; its only argument is a literal.
            10 -> HomeViewModel(0)
            11 -> LabelProvider(scope.get<StringResources>())
            // The list keeps argument order, so the registry receives 37 entries from MainEntry
            // first to DownloadsEntry last; several, such as ProfileEntry and MainEntry, are types
            // that other branches of this factory build.
            12 -> EntryRegistry(listOf<RegistryEntry>(scope.get<MainEntry>(), scope.get<AchievementsEntry>(), scope.get<WelcomeEntry>(), scope.get<RemindersEntry>(), scope.get<ParentalGateEntry>(), scope.get<AvatarEntry>(), scope.get<PurchaseSuccessEntry>(), scope.get<SubscriptionEntry>(), scope.get<TutorialEntry>(), scope.get<SettingsEntry>(), scope.get<HelpEntry>(), scope.get<AboutEntry>(), scope.get<FeedbackEntry>(), scope.get<HeaderEntry>(), scope.get<FooterEntry>(), scope.get<BannerEntry>(), scope.get<PromoEntry>(), scope.get<ShareEntry>(), scope.get<InviteEntry>(), scope.get<ConsentEntry>(), scope.get<ContactEntry>(), scope.get<FaqEntry>(), scope.get<EntitlementEntry>(), scope.get<RestoreEntry>(), scope.get<PrivacyEntry>(), scope.get<TermsEntry>(), scope.get<LicensesEntry>(), scope.get<ImprintEntry>(), scope.get<OfferEntry>(), scope.get<ProfileEntry>(), scope.get<ProgressEntry>(), scope.get<RewardsEntry>(), scope.get<StickersEntry>(), scope.get<LibraryEntry>(), scope.get<ScheduleEntry>(), scope.get<SessionsEntry>(), scope.get<DownloadsEntry>()))
            // Needs FlowCoordinator, PromptEvaluator and LabelProvider, the types built by
            // branches 9, 21 and 11, so resolving the registry also resolves those.
            13 -> MainEntry(scope.get<SessionManager>(), scope.get<ConfigProvider>(), scope.get<FlowCoordinator>(), scope.get<ConnectivityMonitor>(), scope.get<PromptEvaluator>(), scope.get<MainEntryState>(), scope.get<LabelProvider>(), scope.get<DeviceInfo>())
            14 -> AchievementsEntry(scope.get<AchievementsSource>(), scope.get<CommonServices>())
            15 -> ParentalGateEntry(scope.get<ParentalGate>())
            16 -> ConsentEntry(scope.get<ConsentManager>())
            17 -> AvatarEntry(scope.get<AvatarSource>(), scope.get<CommonServices>())
            18 -> PurchaseSuccessEntry(scope.get<PurchaseSuccessSource>(), scope.get<CommonServices>())
            // This entry and EntitlementEntry at id 20 both ask for SubscriptionStatus and
            // BillingGateway; whether they share instances depends on how those types are
            // registered.
            19 -> SubscriptionEntry(scope.get<SubscriptionRepository>(), scope.get<SubscriptionStatus>(), scope.get<BillingGateway>(), scope.get<CommonServices>())
            20 -> EntitlementEntry(scope.get<EntitlementRepository>(), scope.get<SubscriptionStatus>(), scope.get<BillingGateway>())
            // PromptRules is requested here and again by PromptScheduler at id 23, so building one
            // evaluator looks it up twice.
            21 -> PromptEvaluator(scope.get<PromptRules>(), scope.get<FeatureFlags>(), scope.get<PromptScheduler>())
            22 -> PromptRules()
            23 -> PromptScheduler(scope.get<PromptRules>(), scope.get<LaunchCounter>())
            24 -> DateFormatter()
            25 -> DurationFormatter(scope.get<Clock>())
            26 -> NumberFormatter()
            27 -> {
                // Callers must pass parameters in this order, for example parametersOf(scope,
                // true): index 0 a CoroutineScope, index 1 a Boolean, both handed to
                // PlayerController ahead of the scope lookups.
                val coroutineScope = params.elementAt<CoroutineScope>(0, CoroutineScope::class)
                val booleanValue = params.elementAt<Boolean>(1, Boolean::class)
                PlayerController(coroutineScope, booleanValue, scope.get<AudioCache>(), scope.get<PlaybackQueue>(), scope.get<Logger>())
            }
            // Any id not matched above, including negatives and values past 28, falls to the else
            // branch and yields an AudioCache.
            28 -> PlaybackQueue()
            else -> AudioCache(0, 4)
        }
    }
}
