package app.preferences

import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.State
import app.about2.AboutViewModel
import app.about2.AboutViewModel2
import app.about2.ScreenCallbacks
import app.keys.FirebaseAnalyticsProvider as FirebaseTracker
import app.keys.MixpanelUserProperties
import app.pelvavan.PelvaVanCallbacks
import app.pelvavan.PelvaVanViewModel as PelvaVanHost
import app.pelvavan.ZalviZaViewModel as PelvaVanModel
import app.ui.auth.ArgumentKey as ArgKey
import app.ui.auth.AuthComponents as FragmentArguments
import com.google.firebase.analytics.FirebaseAnalytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.zenladex.feature.onboarding.screen_child_age.OnboardingChildAgeFragment
import com.zenladex.feature.onboarding.screen_download_reason.OnboardingDownloadReasonFragment
import com.zenladex.feature.onboarding.screen_email.OnboardingEmailFragment
import com.zenladex.feature.onboarding.screen_welcome.OnboardingWelcomeFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_activities.ScreenPersonalizedDalbeTixFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_age.ScreenPersonalizedChildAgeFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_explainer.ScreenPersonalizedTalsaTraFragment
import com.zenladex.feature.parental_gate.birthday.ParentalGateBirthdayFragment
import com.zenladex.feature.paywall.screen_builtin_paywall.DefaultPaywallFragment
import com.zenladex.feature.paywall.screen_offer_annual_paywall.OfferAnnualPaywallFragment
import com.zenladex.feature.paywall.screen_seven_steps_paywall.ScreenSevenStepsPaywallFragment
import com.zenladex.pokpok.android.R
import feature.subscription.ManageSubscriptionViewModel as PageModel
import feature.subscription.SubscriptionManagementViewModel as PageHost
import app.purchases.CustomerInfoListener
import app.purchases.PurchaseSyncManager as SubscriptionManager
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// Deferred initializer: caseIndex selects which body runs against target.
class ThunkDispatcher(val target: Any?, val caseIndex: Int) : () -> Any? {
    /**
     * Every case casts target to the type it expects, so a ThunkDispatcher built with a mismatched
     * caseIndex fails with ClassCastException. Any index outside 0 to 28 falls to the last branch.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val store = target as PreferenceStore
                // Mode 0 is Context.MODE_PRIVATE. Renaming the file would make reads start from an
                // empty preference set.
                return store.application.getSharedPreferences("pok_pok_shared_prefs", 0)
            }
            1 -> {
                val host = target as PelvaVanHost
                val scope = host.viewModelScope
                return GlobalContext.get().get<PelvaVanModel> { parametersOf(scope) }
            }
            2 -> {
                val callbacks = target as PelvaVanCallbacks
                callbacks.onCloseClick.invoke()
                return Unit
            }
            3 -> {
                val host = target as PageHost
                val scope = host.viewModelScope
                return GlobalContext.get().get<PageModel> { parametersOf(scope) }
            }
            // 4 ran the action of a callbacks class that exists nowhere; nothing builds it.
            5 -> {
                val params = arrayOfNulls<Any>(1)
                val fragment = target as ParentalGateBirthdayFragment
                // The step id is the only parameter here. Cases 7, 12, 14, 17, 18, 28 and the last
                // branch follow the same shape.
                params[0] = FragmentArguments.readString(ArgKey.StepId, fragment)
                return parametersOf(*params)
            }
            6 -> {
                return parametersOf(target as String)
            }
            7 -> {
                val params = arrayOfNulls<Any>(1)
                val fragment = target as OnboardingWelcomeFragment
                params[0] = FragmentArguments.readString(ArgKey.StepId, fragment)
                return parametersOf(*params)
            }
            8 -> {
                val manager = target as SubscriptionManager
                return CustomerInfoListener(manager)
            }
            9 -> {
                val params = arrayOfNulls<Any>(2)
                val fragment = target as DefaultPaywallFragment
                // The step id comes first and the paywall config second. Cases 16 and 22 use the
                // same order.
                params[0] = FragmentArguments.readString(ArgKey.StepId, fragment)
                params[1] = fragment.loadPaywallConfig()
                return parametersOf(*params)
            }
            // 10 (an image loader's memory cache) and 11 (decoding a bitmap with its EXIF rotation
            // and sampling) were the image library's own lambdas merged into this class; the library
            // runs them itself.
            12 -> {
                val params = arrayOfNulls<Any>(1)
                val fragment = target as OnboardingChildAgeFragment
                params[0] = FragmentArguments.readString(ArgKey.StepId, fragment)
                return parametersOf(*params)
            }
            13 -> {
                return (target as State<*>).value as String
            }
            14 -> {
                val params = arrayOfNulls<Any>(1)
                val fragment = target as ScreenPersonalizedDalbeTixFragment
                params[0] = FragmentArguments.readString(ArgKey.StepId, fragment)
                return parametersOf(*params)
            }
            // 15 (building the billing client with its purchases listener) is built by
            // BillingRepository itself.
            16 -> {
                val params = arrayOfNulls<Any>(2)
                val fragment = target as OfferAnnualPaywallFragment
                params[0] = FragmentArguments.readString(ArgKey.StepId, fragment)
                params[1] = fragment.loadPaywallConfig()
                return parametersOf(*params)
            }
            17 -> {
                val params = arrayOfNulls<Any>(1)
                val fragment = target as OnboardingDownloadReasonFragment
                params[0] = FragmentArguments.readString(ArgKey.StepId, fragment)
                return parametersOf(*params)
            }
            18 -> {
                val params = arrayOfNulls<Any>(1)
                val fragment = target as ScreenPersonalizedChildAgeFragment
                params[0] = FragmentArguments.readString(ArgKey.StepId, fragment)
                return parametersOf(*params)
            }
            19 -> {
                val callbacks = target as ScreenCallbacks
                callbacks.onCloseClicked.invoke()
                return Unit
            }
            20 -> {
                val model = target as AboutViewModel2
                model.serializer
                return Unit
            }
            21 -> {
                val host = target as AboutViewModel
                val scope = host.viewModelScope
                return GlobalContext.get().get<AboutViewModel2> { parametersOf(scope) }
            }
            22 -> {
                val params = arrayOfNulls<Any>(2)
                val fragment = target as ScreenSevenStepsPaywallFragment
                params[0] = FragmentArguments.readString(ArgKey.StepId, fragment)
                params[1] = fragment.loadPaywallConfig()
                return parametersOf(*params)
            }
            23 -> {
                val tracker = target as FirebaseTracker
                return FirebaseAnalytics.getInstance(tracker.application)
            }
            24 -> {
                val userProperties = target as MixpanelUserProperties
                val application = userProperties.application
                val token = application.getString(R.string.mixpanel_key)
                // One instance per token and application context; without a token no instance is
                // created and null is returned.
                return if (token != null) MixpanelAPI.getInstance(application, token, true) else null
            }
            // 25 to 27 (the lazy holder, callbacks action and model action of a screen section whose
            // classes exist nowhere) are not built; nothing builds them.
            28 -> {
                val params = arrayOfNulls<Any>(1)
                val fragment = target as OnboardingEmailFragment
                params[0] = FragmentArguments.readString(ArgKey.StepId, fragment)
                return parametersOf(*params)
            }
            else -> {
                val params = arrayOfNulls<Any>(1)
                val fragment = target as ScreenPersonalizedTalsaTraFragment
                params[0] = FragmentArguments.readString(ArgKey.StepId, fragment)
                return parametersOf(*params)
            }
        }
    }
}
