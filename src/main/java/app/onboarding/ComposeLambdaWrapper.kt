/*
 * Defers a call to one of thirty composable functions so that it can be run again later with the
 * same inputs. Each instance holds a receiver, an argument, the caller's changed flags and an
 * integer kind. The secondary constructors fix the kind from the pair of parameter types, and any
 * other kind must be given through the primary constructor. When invoked with a Composer, the when
 * block picks the function by kind, casts receiver and argument to the types that function takes,
 * and passes the stored flags rather than the ones handed to invoke. The suppression lets the file
 * reference declarations whose visibility would otherwise make them inaccessible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.onboarding

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.util.AppUtils
import app.common.CoroutineUtils
import app.components.OfferComponents
import app.features.purchases.OfferUiState
import app.features.purchases.PurchaseScreen
import app.features.purchases.PurchaseUiState
import app.purchase.callbacks.PurchaseCallbacks
import app.purchase.debug.AvailablePurchaseScreen
import app.purchase.debug.DebugCallbacks
import app.quaridex.review.ReviewScreen
import app.quaridex.review.ReviewCallbacks
import app.childname.ChildNameScreen
import app.childname.ChildNameCallbacks
import app.welcome.personalized.PersonalizedFamilySupportScreen
import app.welcome.personalized.WelcomeCallbacks
import app.navigation4.PrivacyPolicyScreen
import app.onboarding4.PersonalizedProgressViewModel
import app.terms.TermsOfServiceScreen
import app.featurescreen.FeatureScreen
import app.featurescreen.FeatureCallbacks
import app.about.LegalInfo
import app.about.AboutCallbacks
import app.onboarding.welcome.OnboardingWelcomeContent
import app.onboarding.welcome.OnboardingWelcomeCallbacks
import app.onboarding.welcome.WelcomeInfoBullet
import app.feature.paywall.PaywallScreen
import app.feature.paywall.PaywallCallbacks
import app.feature.paywall.PaywallOffer
import app.drawings.RecentDrawingsMessage
import app.drawings.RecentDrawingsCallbacks
import app.drawings.RecentDrawing
import app.pelvavan.PelvaVanScreen
import app.pelvavan.PelvaVanCallbacks
import app.pelvavan.ItemClickHandler
import app.paywall.offer.OfferAnnualPaywallScreen
import app.paywall.offer.OfferAnnualPaywallCallbacks
import app.dalbetix.PersonalizationScreen
import app.promo3.PromoBanner
import app.promo3.PromoBannerCallbacks
import app.promobanner.PromoBannerUi
import buttons.ButtonScreen
import recentdrawings.RecentDrawingsUi
import evvania.EvvaNiaState
import feature.subscription.OnboardingScreenContent
import feature.subscription.SubscriptionCallbacks
import billing2.AvailableProduct
import promo.PromoUiState
import promo.PromoCallbacks
import unnamed.ButtonActions
import unnamed.ButtonContent
import unnamed.DebugActions
import unnamed.DebugState

/**
 * Restarts one of several composables with the stored receiver, argument and changed flags;
 * [kind] selects which one.
 */
class ComposeLambdaWrapper(
    @JvmField val receiver: Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
    @JvmField val argument: Any?,
) : (Composer?, Int) -> Unit {
    /**
     * Unlike the other secondary constructors, this one takes changed first and receiver last, so
     * callers must pass arguments in that order. It selects kind 26, the PromoContent branch,
     * which accepts a null argument.
     */
    constructor(changed: Int, argument: PromoCallbacks, receiver: PromoUiState) : this(receiver, changed, 26, argument)
    /**
     * Each secondary constructor hard-codes the kind that matches its receiver and argument types,
     * so a typed call cannot pick a mismatched branch. Kinds 0, 2, 6, 7, 10, 14, 21, 22, 24 and 25
     * have no such constructor and are reached only through the primary constructor with an
     * explicit kind.
     */
    constructor(receiver: AvailablePurchaseScreen, argument: DebugCallbacks, changed: Int) : this(receiver, changed, 1, argument)
    constructor(receiver: ReviewScreen, argument: ReviewCallbacks, changed: Int) : this(receiver, changed, 3, argument)
    constructor(receiver: ChildNameScreen, argument: ChildNameCallbacks, changed: Int) : this(receiver, changed, 4, argument)
    /**
     * Selects kind 5. The same PurchaseScreen receiver also drives kinds 6 and 7, which differ by
     * argument type and need the primary constructor.
     */
    constructor(receiver: PurchaseScreen, argument: PurchaseCallbacks, changed: Int) : this(receiver, changed, 5, argument)
    constructor(receiver: ButtonContent, argument: ButtonActions, changed: Int) : this(receiver, changed, 18, argument)
    constructor(receiver: DebugState, argument: DebugActions, changed: Int) : this(receiver, changed, 19, argument)
    constructor(receiver: PersonalizedFamilySupportScreen, argument: WelcomeCallbacks, changed: Int) : this(receiver, changed, 8, argument)
    constructor(receiver: PrivacyPolicyScreen, argument: app.navigation4.Callbacks, changed: Int) : this(receiver, changed, 9, argument)
    constructor(receiver: PersonalizedProgressViewModel, argument: app.onboarding4.Callbacks, changed: Int) : this(receiver, changed, 11, argument)
    constructor(receiver: TermsOfServiceScreen, argument: app.terms.Callbacks, changed: Int) : this(receiver, changed, 12, argument)
    constructor(receiver: FeatureScreen, argument: FeatureCallbacks, changed: Int) : this(receiver, changed, 13, argument)
    constructor(receiver: PelvaVanScreen, argument: PelvaVanCallbacks, changed: Int) : this(receiver, changed, 15, argument)
    constructor(receiver: OnboardingScreenContent, argument: SubscriptionCallbacks, changed: Int) : this(receiver, changed, 16, argument)
    constructor(receiver: LegalInfo, argument: AboutCallbacks, changed: Int) : this(receiver, changed, 17, argument)
    constructor(receiver: OnboardingWelcomeContent, argument: OnboardingWelcomeCallbacks, changed: Int) : this(receiver, changed, 20, argument)
    constructor(receiver: RecentDrawingsMessage, argument: RecentDrawingsCallbacks, changed: Int) : this(receiver, changed, 23, argument)
    constructor(receiver: PersonalizationScreen, argument: app.dalbetix.Callbacks, changed: Int) : this(receiver, changed, 27, argument)
    /**
     * Kind 29 has no explicit branch in invoke, so it lands in the else branch.
     */
    constructor(receiver: PromoBanner, argument: PromoBannerCallbacks, changed: Int) : this(receiver, changed, 29, argument)
    /**
     * This constructor is declared after the kind 29 one, but constructor order has no effect;
     * only the stored kind value selects the branch.
     */
    constructor(receiver: OfferAnnualPaywallScreen, argument: OfferAnnualPaywallCallbacks, changed: Int) : this(receiver, changed, 28, argument)

    /**
     * The changed2 flags supplied by whoever re-runs this lambda are never read. Every branch
     * instead takes the flags captured at construction, sets bit 0 with or 1 and passes the result
     * through updateChangedFlags. For example, a stored changed of 6 becomes 7 before that call,
     * and 0 becomes 1.
     */
    override fun invoke(composer: Composer?, changed2: Int) {
        // Each branch casts receiver and argument to the types its target expects, so stored
        // values that do not match the kind throw ClassCastException when the lambda runs, not
        // when it is built. Branches that cast argument to a nullable type accept a null argument;
        // the others fail on null.
        when (kind) {
            // Kind 0 expects the same OnboardingScreen type for both receiver and argument,
            // calling DotList on one with the other.
            0 -> (receiver as OnboardingScreen).DotList(argument as OnboardingScreen, composer, updateChangedFlags(changed or 1))
            1 -> (receiver as AvailablePurchaseScreen).renderEligibleProducts(argument as DebugCallbacks, composer, updateChangedFlags(changed or 1))
            2 -> (receiver as AvailablePurchaseScreen).renderNotEligible(argument as AvailableProduct, composer, updateChangedFlags(changed or 1))
            3 -> (receiver as ReviewScreen).ReviewContent(argument as ReviewCallbacks, composer, updateChangedFlags(changed or 1))
            4 -> (receiver as ChildNameScreen).Content(argument as ChildNameCallbacks, composer, updateChangedFlags(changed or 1))
            5 -> (receiver as PurchaseScreen).UserInfoContent(argument as PurchaseCallbacks, composer, updateChangedFlags(changed or 1))
            6 -> (receiver as PurchaseScreen).PurchaseItem(argument as PurchaseUiState, composer, updateChangedFlags(changed or 1))
            7 -> (receiver as PurchaseScreen).OfferDetails(argument as OfferUiState, composer, updateChangedFlags(changed or 1))
            8 -> (receiver as PersonalizedFamilySupportScreen).ScreenContent(argument as WelcomeCallbacks, composer, updateChangedFlags(changed or 1))
            9 -> (receiver as PrivacyPolicyScreen).Content(argument as app.navigation4.Callbacks, composer, updateChangedFlags(changed or 1))
            // Here receiver is a String passed as the first parameter of a function on
            // CoroutineUtils rather than an object whose member is called. The nullable cast lets
            // argument be null.
            10 -> CoroutineUtils.showTitle(receiver as String, argument as String?, composer, updateChangedFlags(changed or 1))
            11 -> (receiver as PersonalizedProgressViewModel).PersonalizedProgressContent(argument as app.onboarding4.Callbacks, composer, updateChangedFlags(changed or 1))
            12 -> (receiver as TermsOfServiceScreen).Content(argument as app.terms.Callbacks, composer, updateChangedFlags(changed or 1))
            13 -> (receiver as FeatureScreen).FeatureContent(argument as FeatureCallbacks, composer, updateChangedFlags(changed or 1))
            // Kinds 14 and 15 share a PelvaVanScreen receiver and differ only in argument type.
            14 -> (receiver as PelvaVanScreen).renderFooter(argument as EvvaNiaState, composer, updateChangedFlags(changed or 1))
            15 -> (receiver as PelvaVanScreen).renderScreen(argument as PelvaVanCallbacks, composer, updateChangedFlags(changed or 1))
            16 -> (receiver as OnboardingScreenContent).Content(argument as SubscriptionCallbacks, composer, updateChangedFlags(changed or 1))
            // From here several branches call a function on a utility holder and pass receiver as
            // its first parameter instead of calling a member of receiver.
            17 -> CoroutineUtils.AboutContent(receiver as LegalInfo, argument as AboutCallbacks?, composer, updateChangedFlags(changed or 1))
            18 -> ButtonScreen.Render(receiver as ButtonContent, argument as ButtonActions?, composer, updateChangedFlags(changed or 1))
            19 -> AppUtils.DebugScreen(receiver as DebugState, argument as DebugActions?, composer, updateChangedFlags(changed or 1))
            20 -> (receiver as OnboardingWelcomeContent).WelcomeContent(argument as OnboardingWelcomeCallbacks, composer, updateChangedFlags(changed or 1))
            21 -> (receiver as OnboardingWelcomeContent).BulletItem(argument as WelcomeInfoBullet, composer, updateChangedFlags(changed or 1))
            22 -> (receiver as PaywallScreen).renderButtons(argument as PaywallCallbacks, composer, updateChangedFlags(changed or 1))
            23 -> RecentDrawingsUi.MessageContent(receiver as RecentDrawingsMessage, argument as RecentDrawingsCallbacks?, composer, updateChangedFlags(changed or 1))
            24 -> RecentDrawingsUi.DrawingItem(receiver as RecentDrawing, argument as ItemClickHandler?, composer, updateChangedFlags(changed or 1))
            // Receiver is a Modifier here, passed as the first parameter of OfferCard, so the
            // stored receiver need not be a screen object.
            25 -> OfferComponents.OfferCard(receiver as Modifier, argument as PaywallOffer, composer, updateChangedFlags(changed or 1))
            26 -> OfferComponents.PromoContent(receiver as PromoUiState, argument as PromoCallbacks?, composer, updateChangedFlags(changed or 1))
            27 -> (receiver as PersonalizationScreen).content(argument as app.dalbetix.Callbacks, composer, updateChangedFlags(changed or 1))
            // Kind 28 is the last explicit value. Anything else, including 29 from the PromoBanner
            // constructor or any negative or larger value, falls to the else branch and must
            // therefore hold a PromoBanner receiver.
            28 -> (receiver as OfferAnnualPaywallScreen).Content(argument as OfferAnnualPaywallCallbacks, composer, updateChangedFlags(changed or 1))
            else -> PromoBannerUi.PromoBannerContent(receiver as PromoBanner, argument as PromoBannerCallbacks?, composer, updateChangedFlags(changed or 1))
        }
    }
}
