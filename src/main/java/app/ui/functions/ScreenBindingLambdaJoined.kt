/*
 * Resolves a view model through Koin for one of many screen fragments; caseIndex picks both the
 * fragment class and the view model class. primary is the fragment that asks, secondary produces
 * the owner whose ViewModelStore keeps the view model, and extra produces the construction
 * parameters. Every branch invokes secondary again, reads creation extras and the Koin scope from
 * primary, and hands all of it to resolveViewModel, so the instance lives as long as that owner's
 * store. An index with no branch of its own runs the final else branch.
 */
package app.ui.functions

import androidx.lifecycle.ViewModelStoreOwner
import app.childname.OnboardingChildNameViewModel
import app.dalbetix.PersonalizedActivitiesState
import app.emailsetup.OnboardingEmailViewModel
import app.feature.paywall.PaywallViewModel2
import app.feature.promo.PromoCodeViewModel
import app.feature.quaridex.QuaridexFormViewModel
import app.login.LoginViewModel
import app.login.ui.RegisterViewModel2
import app.melrerix.LessonController
import app.onboarding.ExplainerStateHolder
import app.onboarding.testimony.TestimonyViewModel
import app.onboarding.webview.WebviewStateHolder
import app.onboarding2.HearAboutUsViewModelBase
import app.onboarding4.OnboardingHost
import app.paywall.offer.OfferAnnualPaywallViewModel
import app.settings2.ParentalGateScreenViewModel
import app.survey.state.ChildAgeViewModel
import app.welcome.personalized.WelcomeViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.viewmodel.resolveViewModel
import paywall5.PaywallViewModelHolder
import talsatra.TalsaTraScreen
import app.feature.welcome.WelcomeScreenViewModel as OnboardingWelcomeViewModel
import welcome.PersonalizedWelcomeViewModel
import com.zenladex.feature.authentication.login.LoginAuthenticationFragment
import com.zenladex.feature.authentication.register.RegisterAuthenticationFragment
import com.zenladex.feature.zalviza_area.screen_quaridex_form.ScreenQuaridexFormFragment
import com.zenladex.feature.onboarding.screen_child_age.OnboardingChildAgeFragment
import com.zenladex.feature.onboarding.screen_download_reason.OnboardingDownloadReasonFragment
import com.zenladex.feature.onboarding.screen_email.OnboardingEmailFragment
import com.zenladex.feature.onboarding.screen_explainer.OnboardingExplainerFragment
import com.zenladex.feature.onboarding.screen_promo_codes.ScreenPromoCodeFragment
import com.zenladex.feature.onboarding.screen_referral_source.OnboardingReferralSourceFragment
import com.zenladex.feature.onboarding.screen_testimony.OnboardingTestimonyFragment
import com.zenladex.feature.onboarding.screen_webview.OnboardingWebviewFragment
import com.zenladex.feature.onboarding.screen_welcome.OnboardingWelcomeFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_activities.ScreenPersonalizedDalbeTixFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_age.ScreenPersonalizedChildAgeFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_explainer.ScreenPersonalizedTalsaTraFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_learning.ScreenPersonalizedMelreRixFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_name.ScreenPersonalizedChildNameFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_family_support.ScreenPersonalizedFamilySupportFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_progress_animation.ScreenPersonalizedProgressAnimationFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_welcome.ScreenPersonalizedWelcomeFragment
import com.zenladex.feature.parental_gate.birthday.ParentalGateBirthdayFragment
import com.zenladex.feature.paywall.screen_builtin_paywall.DefaultPaywallFragment
import com.zenladex.feature.paywall.screen_offer_annual_paywall.OfferAnnualPaywallFragment
import com.zenladex.feature.paywall.screen_seven_steps_paywall.ScreenSevenStepsPaywallFragment

// Shared lambda body; caseIndex selects which of the merged lambdas runs.
class ScreenBindingLambda(
	val primary: Any?,
	val secondary: Any?,
	val extra: Any?,
	val caseIndex: Int
): () -> Any? {

	/**
	 * Casts to function types are unchecked: at run time only the Function0 shape is tested, so a
	 * producer that returns the wrong type fails at a later cast or inside resolveViewModel, not
	 * here.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(): Any? {
		// Each case casts the stored values to the types it expects. A caseIndex that does not
		// match them throws ClassCastException instead of returning null.
		when (caseIndex) {
			// 0 (a UI library view binding) was a library lambda merged into this class; the library
			// runs it itself.
			
			1 -> {
				// secondary is called on every invoke and its result is not kept, so each call
				// looks up the owner again.
				val route = (secondary as () -> Any?)()
				// The route's fragment must be the same class as primary. If it is not, this cast
				// throws before any binding happens.
				val expected = route as OnboardingExplainerFragment
				// The view model is kept in the store of the fragment returned by secondary, and
				// that store decides its lifetime.
				val frame = expected.viewModelStore
				val screen = primary as OnboardingExplainerFragment
				// A fragment's default creation extras carry its arguments, from which a
				// SavedStateHandle in the view model is built.
				val component = screen.defaultViewModelCreationExtras
				// Koin resolves the view model's own dependencies from this scope.
				val frameRegion = screen.getKoinScope()
				
				// The screen cases share one shape: the frame comes from e() on the route side,
				// the component and region come from the primary fragment, and the fourth argument
				// is always null. Only the class token and the type of extra change.
				return resolveViewModel(ExplainerStateHolder::class, frame, null, component, null, frameRegion, extra as () -> ParametersHolder)
			}
			
			// 2 (bringing a rect into view, with the constructor that fixed kind 2) was a UI library
			// lambda merged into this class; the library runs it itself.
			
			3 -> {
				// Strict shape, as in case 1: the owner must be the same fragment class as
				// primary.
				val route = (secondary as () -> Any?)()
				val expected = route as ScreenPersonalizedChildNameFragment
				val frame = expected.viewModelStore
				val screen = primary as ScreenPersonalizedChildNameFragment
				val component = screen.defaultViewModelCreationExtras
				val frameRegion = screen.getKoinScope()
				
				// The two nulls are the key and the qualifier, so the view model is stored under
				// the default key and its definition is looked up without a qualifier.
				return resolveViewModel(OnboardingChildNameViewModel::class, frame, null, component, null, frameRegion, extra as () -> ParametersHolder)
			}
			
			// Loose shape: the owner from secondary only has to be a ViewModelStoreOwner of any
			// class, while primary must still be RegisterAuthenticationFragment.
			4 -> {
				val scope = secondary as () -> Any?
				val frame = (scope() as ViewModelStoreOwner).viewModelStore
				val screen = primary as RegisterAuthenticationFragment
				val component = screen.defaultViewModelCreationExtras
				val frameRegion = screen.getKoinScope()
				
				// Only the owner's store is used, so two screens whose producers return the same
				// owner get back the same RegisterViewModel2 instance.
				return resolveViewModel(RegisterViewModel2::class, frame, null, component, null, frameRegion, extra as () -> ParametersHolder)
			}
			
			// Same loose shape as case 4, for the promo-code screen.
			5 -> {
				val fragment = secondary as () -> Any?
				val frame = (fragment() as ViewModelStoreOwner).viewModelStore
				val screen = primary as ScreenPromoCodeFragment
				val component = screen.defaultViewModelCreationExtras
				val frameRegion = screen.getKoinScope()
				
				return resolveViewModel(PromoCodeViewModel::class, frame, null, component, null, frameRegion, extra as () -> ParametersHolder)
			}
			
			// Strict shape; this screen's view model class is WelcomeViewModel.
			6 -> {
				val route = (secondary as () -> Any?)()
				val expected = route as ScreenPersonalizedFamilySupportFragment
				val frame = expected.viewModelStore
				val screen = primary as ScreenPersonalizedFamilySupportFragment
				val component = screen.defaultViewModelCreationExtras
				val frameRegion = screen.getKoinScope()
				
				return resolveViewModel(WelcomeViewModel::class, frame, null, component, null, frameRegion, extra as () -> ParametersHolder)
			}
			
			// Strict shape for the referral-source screen, resolving HearAboutUsViewModelBase.
			7 -> {
				val route = (secondary as () -> Any?)()
				val expected = route as OnboardingReferralSourceFragment
				val frame = expected.viewModelStore
				val screen = primary as OnboardingReferralSourceFragment
				val component = screen.defaultViewModelCreationExtras
				val frameRegion = screen.getKoinScope()
				
				return resolveViewModel(HearAboutUsViewModelBase::class, frame, null, component, null, frameRegion, extra as () -> ParametersHolder)
			}
			
			// Strict shape; the progress-animation screen resolves OnboardingHost.
			8 -> {
				val route = (secondary as () -> Any?)()
				val expected = route as ScreenPersonalizedProgressAnimationFragment
				val frame = expected.viewModelStore
				val screen = primary as ScreenPersonalizedProgressAnimationFragment
				val component = screen.defaultViewModelCreationExtras
				val frameRegion = screen.getKoinScope()
				
				return resolveViewModel(OnboardingHost::class, frame, null, component, null, frameRegion, extra as () -> ParametersHolder)
			}
			
			// Same steps as case 1 under other local names: destination is the store, frameScope
			// the extras and frameLookup the Koin scope.
			9 -> {
				val source = secondary as () -> Any?
				val frame0 = source()
				val frame = frame0 as OnboardingTestimonyFragment
				val destination = frame.viewModelStore
				val activeFrame = primary as OnboardingTestimonyFragment
				val frameScope = activeFrame.defaultViewModelCreationExtras
				val frameLookup = activeFrame.getKoinScope()
				
				return resolveViewModel(TestimonyViewModel::class, destination, null, frameScope, null, frameLookup, extra as () -> ParametersHolder)
			}
			
			// Loose shape: any ViewModelStoreOwner from secondary is accepted.
			10 -> {
				val route = secondary as () -> Any?
				val expected = route()
				val frame = (expected as ViewModelStoreOwner).viewModelStore
				val screen = primary as ScreenPersonalizedWelcomeFragment
				val component = screen.defaultViewModelCreationExtras
				val frameRegion = screen.getKoinScope()
				
				return resolveViewModel(PersonalizedWelcomeViewModel::class, frame, null, component, null, frameRegion, extra as () -> ParametersHolder)
			}
			
			// Loose shape, so the owner may be of any class.
			11 -> {
				val target = secondary as () -> Any?
				val frame = (target() as ViewModelStoreOwner).viewModelStore
				val screen = primary as OnboardingWebviewFragment
				val component = screen.defaultViewModelCreationExtras
				val frameRegion = screen.getKoinScope()
				
				// Like the neighbouring cases, extra is the parameters producer (here the webview
				// fragment's own).
				return resolveViewModel(WebviewStateHolder::class, frame, null, component, null, frameRegion, extra as () -> ParametersHolder)
			}
			
			// Strict shape for the birthday parental gate.
			12 -> {
				val route = (secondary as () -> Any?)()
				val expected = route as ParentalGateBirthdayFragment
				val frame = expected.viewModelStore
				val screen = primary as ParentalGateBirthdayFragment
				val component = screen.defaultViewModelCreationExtras
				val frameRegion = screen.getKoinScope()
				
				return resolveViewModel(ParentalGateScreenViewModel::class, frame, null, component, null, frameRegion, extra as () -> ParametersHolder)
			}
			
			// Loose shape; OnboardingWelcomeViewModel is the import alias of
			// app.feature.welcome.WelcomeScreenViewModel.
			13 -> {
				val fragment = secondary as () -> Any?
				val frame = (fragment() as ViewModelStoreOwner).viewModelStore
				val screen = primary as OnboardingWelcomeFragment
				val component = screen.defaultViewModelCreationExtras
				val frameRegion = screen.getKoinScope()
				
				return resolveViewModel(OnboardingWelcomeViewModel::class, frame, null, component, null, frameRegion, extra as () -> ParametersHolder)
			}
			
			// Loose shape, with the owner called and its store read in a single expression.
			14 -> {
				val frame = ((secondary as () -> Any?)() as ViewModelStoreOwner).viewModelStore
				val screen = primary as DefaultPaywallFragment
				val component = screen.defaultViewModelCreationExtras
				val frameRegion = screen.getKoinScope()
				
				return resolveViewModel(PaywallViewModel2::class, frame, null, component, null, frameRegion, extra as () -> ParametersHolder)
			}
			
			// Strict shape under other names: frame0 is the store, frame1 the extras and frame the
			// Koin scope.
			15 -> {
				val frameSource = (secondary as () -> Any?)()
				val frame0 = (frameSource as OnboardingChildAgeFragment).viewModelStore
				val activeFrame = primary as OnboardingChildAgeFragment
				val frame1 = activeFrame.defaultViewModelCreationExtras
				val frame = activeFrame.getKoinScope()
				
				// The argument order matches the other branches despite these names: store, null
				// key, extras, null qualifier, scope, parameters.
				return resolveViewModel(ChildAgeViewModel::class, frame0, null, frame1, null, frame, extra as () -> ParametersHolder)
			}
			
			// Strict shape; the extras and scope are read inline from owner2, which is primary.
			16 -> {
				val owner = (secondary as () -> Any?)()
				val owner1 = owner as ScreenPersonalizedDalbeTixFragment
				val frame = owner1.viewModelStore
				val owner2 = primary as ScreenPersonalizedDalbeTixFragment
				
				return resolveViewModel(PersonalizedActivitiesState::class, frame, null, owner2.defaultViewModelCreationExtras, null, owner2.getKoinScope(), extra as () -> ParametersHolder)
			}
			
			// Strict shape, written like case 16.
			17 -> {
				val owner = (secondary as () -> Any?)()
				val owner1 = owner as OfferAnnualPaywallFragment
				val frame = owner1.viewModelStore
				val owner2 = primary as OfferAnnualPaywallFragment
				
				return resolveViewModel(OfferAnnualPaywallViewModel::class, frame, null, owner2.defaultViewModelCreationExtras, null, owner2.getKoinScope(), extra as () -> ParametersHolder)
			}
			
			// Two view model classes share the name OnboardingViewModel, so this case and the next
			// spell out their packages.
			18 -> {
				val frameSource = (secondary as () -> Any?)()
				val frame0 = (frameSource as OnboardingDownloadReasonFragment).viewModelStore
				val activeFrame = primary as OnboardingDownloadReasonFragment
				val frame1 = activeFrame.defaultViewModelCreationExtras
				val frame = activeFrame.getKoinScope()
				
				return resolveViewModel(app.onboarding11.OnboardingViewModel::class, frame0, null, frame1, null, frame, extra as () -> ParametersHolder)
			}
			
			// Strict shape, with the same naming as case 15.
			19 -> {
				val frameSource = (secondary as () -> Any?)()
				val frame0 = (frameSource as ScreenPersonalizedChildAgeFragment).viewModelStore
				val activeFrame = primary as ScreenPersonalizedChildAgeFragment
				val frame1 = activeFrame.defaultViewModelCreationExtras
				val frame = activeFrame.getKoinScope()
				
				return resolveViewModel(app.childage.OnboardingViewModel::class, frame0, null, frame1, null, frame, extra as () -> ParametersHolder)
			}
			
			// 20 (placing a layout's children) was a UI library lambda; the library runs it itself.
			
			21 -> {
				// Loose shape for the seven-steps paywall.
				val frame = ((secondary as () -> Any?)() as ViewModelStoreOwner).viewModelStore
				val screen = primary as ScreenSevenStepsPaywallFragment
				val component = screen.defaultViewModelCreationExtras
				val frameRegion = screen.getKoinScope()
				
				return resolveViewModel(PaywallViewModelHolder::class, frame, null, component, null, frameRegion, extra as () -> ParametersHolder)
			}
			
			// 22 (removing a view's attach listeners) was a UI library lambda; the library runs it
			// itself.
			
			23 -> {
				// Loose shape for the email screen.
				val route = secondary as () -> Any?
				val expected = route()
				val frame = (expected as ViewModelStoreOwner).viewModelStore
				val screen = primary as OnboardingEmailFragment
				val component = screen.defaultViewModelCreationExtras
				val frameRegion = screen.getKoinScope()
				
				return resolveViewModel(OnboardingEmailViewModel::class, frame, null, component, null, frameRegion, extra as () -> ParametersHolder)
			}
			
			// Strict shape; here the resolved class is TalsaTraScreen.
			24 -> {
				val frameSource = (secondary as () -> Any?)()
				val frame0 = (frameSource as ScreenPersonalizedTalsaTraFragment).viewModelStore
				val activeFrame = primary as ScreenPersonalizedTalsaTraFragment
				val frame1 = activeFrame.defaultViewModelCreationExtras
				val frame = activeFrame.getKoinScope()
				
				return resolveViewModel(TalsaTraScreen::class, frame0, null, frame1, null, frame, extra as () -> ParametersHolder)
			}
			
			// 25 (the message for a field given two values) was a serialization library lambda; the
			// library builds it itself.
			
			26 -> {
				// Loose shape: holder may be any ViewModelStoreOwner.
				val holder = (secondary as () -> Any?)()
				val frame = (holder as ViewModelStoreOwner).viewModelStore
				val holder2 = primary as LoginAuthenticationFragment
				
				return resolveViewModel(LoginViewModel::class, frame, null, holder2.defaultViewModelCreationExtras, null, holder2.getKoinScope(), extra as () -> ParametersHolder)
			}
			
			// Strict shape for the form screen.
			27 -> {
				val route = (secondary as () -> Any?)()
				val expected = route as ScreenQuaridexFormFragment
				val frame = expected.viewModelStore
				val screen = primary as ScreenQuaridexFormFragment
				val component = screen.defaultViewModelCreationExtras
				val frameRegion = screen.getKoinScope()
				
				// The result is returned as Any?, so its type is known only from caseIndex.
				return resolveViewModel(QuaridexFormViewModel::class, frame, null, component, null, frameRegion, extra as () -> ParametersHolder)
			}
			
			else -> {
				// Reached by every index not matched above, including 0, 2, 20, 22, 25, any
				// negative index and 28 or more, so primary and the owner must both be
				// ScreenPersonalizedMelreRixFragment or the casts throw.
				val route = (secondary as () -> Any?)()
				val expected = route as ScreenPersonalizedMelreRixFragment
				val frame = expected.viewModelStore
				val screen = primary as ScreenPersonalizedMelreRixFragment
				val component = screen.defaultViewModelCreationExtras
				val frameRegion = screen.getKoinScope()
				
				return resolveViewModel(LessonController::class, frame, null, component, null, frameRegion, extra as () -> ParametersHolder)
			}
		}
	}
}
