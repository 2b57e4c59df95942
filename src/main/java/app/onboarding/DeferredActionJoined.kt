package app.onboarding

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import app.dalbetix.PersonalizedActivitiesViewModel
import app.emailsetup.OnboardingEmailModel
import app.feature.promo.PromoCodeScreenViewModel
import app.feature.welcome.WelcomeViewModelImpl
import app.onboarding.testimony.OnboardingTestimonyViewModel
import app.onboarding.webview.OnboardingWebviewViewModel
import app.onboarding2.HearAboutUsViewModel
import app.onboarding4.ProgressAnimationViewModel
import app.survey.state.SurveyViewModel
import app.welcome.personalized.WelcomeStateHolder
import org.koin.core.context.GlobalContext
import billing2.PokPokProduct as Product
import app.dalbetix.Callbacks as KidCallbacks
import app.dalbetix.Option as ActivityOption
import app.childage.AgeOnboardingViewModel
import children.ChildAgeBucket as AgeSelection
import app.childage.OnboardingCallbacks as AgeOnboardingCallbacks
import app.childname.ChildNameViewModel
import app.drawings.RecentDrawing
import feature.subscription.Option as SubscriptionOption
import feature.subscription.SubscriptionCallbacks
import app.pelvavan.ItemClickHandler
import app.onboarding.welcome.OnboardingWelcomeViewModel
import app.onboarding11.DownloadReasonOption
import app.onboarding11.OnboardingCallbacks
import app.onboarding11.OnboardingState
import app.onboarding2.Callbacks as HearAboutUsCallbacks
import app.onboarding2.ReferralSourceOption
import app.purchase.debug.DebugCallbacks
import app.settings2.ParentalGateViewModel
import app.subscription.cancellation.CancellationCallbacks
import app.subscription.cancellation.OptionItem
import app.survey.state.ChildAgeCallbacks
import app.survey.state.ChildAgeOptions as ChildAgeOption
import children.FamilySupportOption as WelcomeOption
import app.welcome.personalized.WelcomeCallbacks

/**
 * Zero-argument actions merged into one class: [kind] selects the action,
 * [receiver] and [argument] are the values it captured.
 */
class DeferredAction(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : () -> Any? {

    /**
     * Each kind casts receiver and argument to fixed types. A kind paired with the wrong values
     * throws ClassCastException, and any kind above 28 or below 0 takes else.
     */
    override fun invoke(): Any? = when (kind) {
        // A new Lazy is built on every call and read at once, so nothing is cached between
        // invocations. Each lazy kind resolves its screen's state holder from Koin with the
        // receiver's view-model scope and the step id as parameters; the third ScopedKeyLookup
        // argument runs 0 to 15 across the lazy kinds, one per receiver type.
        0 -> lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            koinHolder<BuiltinPurchaseSuccessViewModel>(ScopedKeyLookup((receiver as ViewModel).viewModelScope, argument as String, 0))
        }.value
        // 1 (an enum descriptor with one element per constant) and 2 (an object's descriptor, with
        // the constructor that fixed kind 2) were the serialization library's own lambdas merged
        // into this class; the library builds them itself.
        3 -> (receiver as DebugCallbacks).onPurchaseClicked(argument as Product)
        4 -> lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            koinHolder<app.childname.ChildNameViewModel>(ScopedKeyLookup((receiver as ViewModel).viewModelScope, argument as String, 1))
        }.value
        // 5 (the JSON alternative-names map of a descriptor) was the JSON library's own lambda; the
        // library builds it itself.
        6 -> lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            koinHolder<PromoCodeScreenViewModel>(ScopedKeyLookup((receiver as ViewModel).viewModelScope, argument as String, 2))
        }.value
        7 -> lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            koinHolder<WelcomeStateHolder>(ScopedKeyLookup((receiver as ViewModel).viewModelScope, argument as String, 3))
        }.value
        8 -> (receiver as WelcomeCallbacks).onOptionClicked(argument as WelcomeOption)
        9 -> lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            koinHolder<HearAboutUsViewModel>(ScopedKeyLookup((receiver as ViewModel).viewModelScope, argument as String, 4))
        }.value
        10 -> (receiver as HearAboutUsCallbacks).onOptionClicked(argument as ReferralSourceOption)
        11 -> lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            koinHolder<ProgressAnimationViewModel>(ScopedKeyLookup((receiver as ViewModel).viewModelScope, argument as String, 5))
        }.value
        // 12 launched a log-out coroutine class that exists nowhere; nothing builds this kind.
        13 -> lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            koinHolder<OnboardingTestimonyViewModel>(ScopedKeyLookup((receiver as ViewModel).viewModelScope, argument as String, 6))
        }.value
        // Only the option's reason id reaches the callback; the rest of the OptionItem is dropped.
        14 -> (receiver as CancellationCallbacks).onOptionSelected((argument as OptionItem).id)
        15 -> lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            koinHolder<WelcomeViewModelImpl>(ScopedKeyLookup((receiver as ViewModel).viewModelScope, argument as String, 7))
        }.value
        16 -> lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            koinHolder<OnboardingWebviewViewModel>(ScopedKeyLookup((receiver as ViewModel).viewModelScope, argument as String, 8))
        }.value
        // Only the option's title is passed on; the callback matches it to its option.
        17 -> (receiver as SubscriptionCallbacks).onOptionSelected((argument as SubscriptionOption).title)
        18 -> lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            koinHolder<app.settings2.ParentalGateViewModel>(ScopedKeyLookup((receiver as ViewModel).viewModelScope, argument as String, 9))
        }.value
        19 -> lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            koinHolder<app.onboarding.welcome.OnboardingWelcomeViewModel>(ScopedKeyLookup((receiver as ViewModel).viewModelScope, argument as String, 10))
        }.value
        20 -> (receiver as ItemClickHandler).invoke(argument as RecentDrawing)
        21 -> lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            koinHolder<SurveyViewModel>(ScopedKeyLookup((receiver as ViewModel).viewModelScope, argument as String, 11))
        }.value
        22 -> (receiver as ChildAgeCallbacks).onOptionSelected(argument as ChildAgeOption)
        23 -> lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            koinHolder<PersonalizedActivitiesViewModel>(ScopedKeyLookup((receiver as ViewModel).viewModelScope, argument as String, 12))
        }.value
        24 -> (receiver as KidCallbacks).onOptionClicked(argument as ActivityOption)
        25 -> lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            koinHolder<OnboardingState>(ScopedKeyLookup((receiver as ViewModel).viewModelScope, argument as String, 13))
        }.value
        26 -> (receiver as OnboardingCallbacks).onOptionClicked(argument as DownloadReasonOption)
        27 -> lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            koinHolder<AgeOnboardingViewModel>(ScopedKeyLookup((receiver as ViewModel).viewModelScope, argument as String, 14))
        }.value
        28 -> (receiver as AgeOnboardingCallbacks).onAgeClicked(argument as AgeSelection)
        else -> lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            koinHolder<OnboardingEmailModel>(ScopedKeyLookup((receiver as ViewModel).viewModelScope, argument as String, 15))
        }.value
    }
}

/** Resolves a screen's state holder from Koin with [parameters] (view-model scope, step id). */
private inline fun <reified T : Any> koinHolder(parameters: ScopedKeyLookup): T =
    GlobalContext.get().get(parameters = parameters)
