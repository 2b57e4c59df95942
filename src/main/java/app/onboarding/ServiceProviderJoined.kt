package app.onboarding

import app.childname.ChildNameViewModel
import com.zenladex.feature.zalviza_area.screen_quaridex_review.ScreenQuaridexReviewFragment
import com.zenladex.feature.onboarding.screen_explainer.OnboardingExplainerFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_name.ScreenPersonalizedChildNameFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_family_support.ScreenPersonalizedFamilySupportFragment
import com.zenladex.feature.purchase_debug.current_purchase.CurrentPurchaseDebugFragment
import com.zenladex.feature.screen_privacy_policy.PrivacyPolicyFragment
import app.welcome.personalized.WelcomeViewModel as FamilySupportViewModel
import app.pelvavan.PelvaVanViewModel as ZalvizaViewModel
import app.quaridex.review.ReviewViewModel as QuaridexReviewViewModel
import app.navigation4.PrivacyPolicyViewModel
import currentpurchase.CurrentPurchaseDebugViewModel
import org.koin.core.context.GlobalContext

/**
 * Each instance runs one of 30 fixed bodies chosen by kind. Target must have the type that body
 * casts to, otherwise invoke throws ClassCastException.
 */
class ServiceProvider(val target: Any?, val kind: Int) : () -> Any? {

    /**
     * The branch is chosen on every call, so the same instance always runs the same body.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Cases 0, 8, 10, 18 and 27 only cast target back to a fragment type. Every kind not
            // listed, negatives included, falls to else and casts to PrivacyPolicyFragment.
            0 -> target as OnboardingExplainerFragment
            // Cases 1, 6, 9, 11, 19, 26 and 28 differ only in the ViewModel class looked up in the
            // root scope (the injection owner passed as target is not used by the lookup).
            1 -> GlobalContext.get().scopeRegistry.rootScope.get(ExplainerStateHolder::class)
            // 2 to 5 and 7 (a text paragraph's locale, the single-DataStore-per-file check, two UI
            // library state objects and the Preferences file-extension check) were library lambdas
            // merged into this class; the libraries run them themselves.
            6 -> GlobalContext.get().scopeRegistry.rootScope.get(ZalvizaViewModel::class)
            8 -> target as ScreenQuaridexReviewFragment
            9 -> GlobalContext.get().scopeRegistry.rootScope.get(QuaridexReviewViewModel::class)
            10 -> target as ScreenPersonalizedChildNameFragment
            11 -> GlobalContext.get().scopeRegistry.rootScope.get(ChildNameViewModel::class)
            // 12, 13, 16 and 17 (UI library state objects) were library lambdas; 14 and 15 looked up
            // view model classes that exist nowhere. None of them is built here.
            18 -> target as CurrentPurchaseDebugFragment
            19 -> GlobalContext.get().scopeRegistry.rootScope.get(CurrentPurchaseDebugViewModel::class)
            // 20 to 25 (UI library values, the input method manager and input connection of a text
            // field, the resource file system's class-path roots and a UI library toggle) were
            // library lambdas merged into this class; the libraries run them themselves.
            26 -> GlobalContext.get().scopeRegistry.rootScope.get(PrivacyPolicyViewModel::class)
            27 -> target as ScreenPersonalizedFamilySupportFragment
            28 -> GlobalContext.get().scopeRegistry.rootScope.get(FamilySupportViewModel::class)
            else -> target as PrivacyPolicyFragment
        }
    }
}
