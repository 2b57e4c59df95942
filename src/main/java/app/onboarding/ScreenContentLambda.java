/*
 * Implements Wf.e_2 with one invoke(composer, changed) body per switchId, 0 through 28 plus a
 * default, so a single class serves many screens. Most branches cast target to a fragment, get its
 * view model by casting a fragment field to Jf.e_2 and calling getValue(), take that model's
 * callbacks or state, and pass them with the composer to a content method on owner. Branches 3, 8,
 * 12, 19, 24 and 27 instead pass a button label and a callback or modifier to Nf.g_2.h, and the
 * default builds text with a shake offset from target. No state is kept between calls.
 */
package app.onboarding;

import app.session.PathUtils;
import app.session.ShakeOffsetProvider;

import app.resources.ColorResIds;
import app.resources.IntHolder;

import app.ui.theme2.AppTypography;
import app.ui.shake.ShakeTextContent;

import app.childname.ChildNameContent;
import app.childname.ChildNameScreen;
import app.childname.LoginState;

import app.feature.paywall.PaywallCallbacks;
import app.feature.paywall.PaywallScreen;
import app.feature.paywall.PaywallViewModel;

import app.feature.promo.PromoCodeCallbacks;
import app.feature.promo.PromoCodeContent;
import app.feature.promo.PromoCodeViewModel;

import app.features.purchases.ProfileScreenState;
import app.features.purchases.PurchaseScreen;

import app.user.UserInfoState;

import app.login.ui.LoginCallbacks;
import app.login.ui.OnboardingContent;

import app.privacypolicy.PrivacyPolicyCallbacks;
import app.navigation4.PrivacyPolicyScreen;
import app.privacypolicy.PrivacyPolicyViewModel;

import app.quaridex.review.ReviewCallbacks;
import app.quaridex.review.ReviewScreen;
import app.quaridex.review.ReviewViewModel;

import app.purchase.debug.AvailablePurchaseScreen;
import app.purchase.debug.AvailablePurchaseViewModel;
import app.purchase.debug.DebugCallbacks;

import app.welcome.personalized.PersonalizedFamilySupportScreen;
import app.welcome.personalized.WelcomeCallbacks;
import app.welcome.personalized.WelcomeViewModel;

import app.personalizedwelcome.PersonalizedWelcomeCallbacks;
import app.personalizedwelcome.PersonalizedWelcomeContent;
import app.personalizedwelcome.PersonalizedWelcomeViewModel;

import app.onboarding.testimony.OnboardingTestimonyScreen;
import app.onboarding.testimony.TestimonyCallbacks;
import app.onboarding.testimony.TestimonyViewModel;

import app.onboarding2.HearAboutUsViewModelBase;
import app.referral.ReferralSourceCallbacks;
import app.onboarding2.ReferralSourceScreen;

import app.onboarding4.OnboardingHost;
import app.onboarding4.PersonalizedProgressViewModel;
import app.progress.ProgressCallbacks;

import app.onboarding.welcome.OnboardingWelcomeCallbacks;
import app.onboarding.welcome.OnboardingWelcomeContent;
import app.onboarding.welcome.OnboardingWelcomeViewModel;

import app.changepassword.ChangePasswordCallbacks;
import app.changepassword.ChangePasswordComposeViewModel;
import app.changepassword.StaticTextContent;

import app.forgotpassword.ForgotPasswordCallbacks;
import app.forgotpassword.ForgotPasswordScreen;
import app.forgotpassword.ForgotPasswordViewModel;

import app.terms.TermsCallbacks;
import app.terms.TermsHost;
import app.terms.TermsOfServiceScreen;

import app.subscription.cancellation.CancellationCallbacks;
import app.subscription.cancellation.CancellationViewModel;
import app.subscription.cancellation.ConsentScreen;

import app.pelvavan.PelvaVanCallbacks;
import app.pelvavan.PelvaVanScreen;
import app.pelvavan.PelvaVanViewModel;

import app.survey.state.ChildAgeCallbacks;
import app.survey.state.ChildAgeScreen;
import app.survey.state.ChildAgeViewModel;

import app.parentalgate.BirthdayCallbacks;
import app.parentalgate.BirthdayViewModel;
import app.settings2.ParentalGateScreen;

import feature.subscription.OnboardingScreenContent;
import feature.subscription.SubscriptionCallbacks;
import feature.subscription.SubscriptionManagementViewModel;

import com.zenladex.feature.authentication.register.RegisterAuthenticationFragment;
import com.zenladex.feature.authentication.screen_change_password.ScreenChangePasswordFragment;
import com.zenladex.feature.authentication.screen_forgot_password.ScreenForgotPasswordFragment;
import com.zenladex.feature.zalviza_area.PelvaVanFragment;
import com.zenladex.feature.zalviza_area.screen_quaridex_review.ScreenQuaridexReviewFragment;
import com.zenladex.feature.onboarding.screen_child_age.OnboardingChildAgeFragment;
import com.zenladex.feature.onboarding.screen_explainer.OnboardingExplainerFragment;
import com.zenladex.feature.onboarding.screen_promo_codes.ScreenPromoCodeFragment;
import com.zenladex.feature.onboarding.screen_referral_source.OnboardingReferralSourceFragment;
import com.zenladex.feature.onboarding.screen_testimony.OnboardingTestimonyFragment;
import com.zenladex.feature.onboarding.screen_welcome.OnboardingWelcomeFragment;
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_name.ScreenPersonalizedChildNameFragment;
import com.zenladex.feature.onboarding_personalized.screen_personalized_family_support.ScreenPersonalizedFamilySupportFragment;
import com.zenladex.feature.onboarding_personalized.screen_personalized_progress_animation.ScreenPersonalizedProgressAnimationFragment;
import com.zenladex.feature.onboarding_personalized.screen_personalized_welcome.ScreenPersonalizedWelcomeFragment;
import com.zenladex.feature.parental_gate.birthday.ParentalGateBirthdayFragment;
import com.zenladex.feature.paywall.screen_builtin_paywall.DefaultPaywallFragment;
import com.zenladex.feature.purchase_debug.available_purchase.AvailablePurchaseFragment;
import com.zenladex.feature.purchase_debug.current_purchase.CurrentPurchaseDebugFragment;
import com.zenladex.feature.screen_privacy_policy.PrivacyPolicyFragment;
import com.zenladex.feature.screen_terms_of_service.TermsOfServiceFragment;
import com.zenladex.feature.subscription_management.cancellation_reason.SubscriptionManagementCancellationReasonFragment;
import com.zenladex.feature.subscription_management.dashboard.SubscriptionManagementDashboardFragment;

public final class ScreenContentLambda implements Wf.e_2 {

    /**
     * Selects the branch invoke runs; any value outside 0 to 28, negative ones included, falls to
     * the default branch.
     */
    public final int switchId;
    /**
     * Receiver of the content call in most branches, but the callbacks object in branches 19 and
     * 24; its required type depends on switchId, and a non-null value of the wrong type fails the
     * cast when invoke runs.
     */
    public final Object owner;
    /**
     * Usually the hosting fragment whose view model is read, but a content object in 3, 19 and 24,
     * a callbacks object in 8, 12 and 27, and a u.c_2 value in the default branch.
     */
    public final Object target;

    /**
     * Nothing is checked here; the pairing of switchId with owner and target types is only
     * enforced by the casts inside invoke.
     */
    public ScreenContentLambda(int switchId, Object owner, Object target) {
        this.switchId = switchId;
        this.owner = owner;
        this.target = target;
    }

    /**
     * composerObject is cast to M.o_2 in every branch, and changed must be a Number because it is
     * read through intValue().
     */
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // Passed into the content calls of branches 0, 17, 23 and 26, and used as the starting
        // point of the default branch's modifier chain.
        Y.i modifierCompanion = Y.i.a;
        // The same value is returned whichever branch runs and whether or not its body was
        // skipped.
        Jf.w_2 unitInstance = Jf.w_2.a;
        // Copied into locals once so every branch casts the same two references.
        Object owner = this.owner;
        Object target = this.target;
        // In every case, (changed & 11) == 2 means the inputs are unchanged and the composer may skip.
        switch (this.switchId) {
            case 0: {
                M.o_2 composer = (M.o_2) composerObject;
                // The bit test is evaluated first, so composer.z() is only consulted when it
                // passes; when either check fails the body runs.
                if ((((Number) changed).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // state here is the Callbacks that ExplainerStateHolder copied from its
                    // purchase model's actions at construction, so rereading the view model yields
                    // that same object.
                    Callbacks callbacks = ((ExplainerStateHolder) ((Jf.e_2) ((OnboardingExplainerFragment) target).viewModelLazy).getValue()).state;
                    ((OnboardingScreen) owner).Content(modifierCompanion, callbacks, composer, 6);
                }
                // Each branch needs its break; falling through would run the next branch, whose
                // casts expect different owner and target types.
                break;
            }
            case 1: {
                M.o_2 composer = (M.o_2) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // Reads actions from the AvailablePurchaseViewModel behind the fragment's
                    // availablePurchaseViewModel field and hands them to renderEligibleProducts,
                    // passing 518 where branch 0 passes 6.
                    DebugCallbacks callbacks = ((AvailablePurchaseViewModel) ((Jf.e_2) ((AvailablePurchaseFragment) target).availablePurchaseViewModel).getValue()).actions;
                    ((AvailablePurchaseScreen) owner).renderEligibleProducts(callbacks, composer, 518);
                }
                break;
            }
            case 2: {
                M.o_2 composer = (M.o_2) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // The fragment field is named viewModel here, not viewModelLazy; each branch
                    // names its own fragment's field, so renaming one affects only that branch.
                    ReviewCallbacks callbacks = ((ReviewViewModel) ((Jf.e_2) ((ScreenQuaridexReviewFragment) target).viewModel).getValue()).actions;
                    ((ReviewScreen) owner).ReviewContent(callbacks, composer, 6);
                }
                break;
            }
            case 3: {
                M.o_2 composer = (M.o_2) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // No view model is read in this branch: the label comes from the
                    // ChildNameScreen's uiState texts, and target is a ChildNameContent whose
                    // modifier is passed on.
                    String label = ((ChildNameScreen) owner).uiState.texts.buttonLabel;
                    // The trailing 0.0f, 0 and 4 are identical in all six Nf.g_2.h branches: 3, 8,
                    // 12, 19, 24 and 27.
                    Nf.g_2.h(((ChildNameContent) target).modifier, label, 0.0f, composer, 0, 4);
                }
                break;
            }
            case 4: {
                M.o_2 composer = (M.o_2) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // The fragment's view model is cast to LoginState, and its content field, not
                    // a callbacks object, is what ChildNameScreen.Content receives.
                    ChildNameContent content = ((LoginState) ((Jf.e_2) ((ScreenPersonalizedChildNameFragment) target).viewModelLazy).getValue()).content;
                    ((ChildNameScreen) owner).Content(content, composer, 518);
                }
                break;
            }
            case 5: {
                M.o_2 composer = (M.o_2) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // Only branch that reaches its view model through a getViewModel() call rather
                    // than a fragment field cast to Jf.e_2 with getValue().
                    LoginCallbacks callbacks = ((RegisterAuthenticationFragment) target).getViewModel().callbacks;
                    ((OnboardingContent) owner).renderScreen(callbacks, composer, 518);
                }
                break;
            }
            case 6: {
                M.o_2 composer = (M.o_2) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // The promo code fragment's viewModelLazy result must be a PromoCodeViewModel;
                    // its callbacks go to PromoCodeContent.Content with 518.
                    PromoCodeCallbacks callbacks = ((PromoCodeViewModel) ((Jf.e_2) ((ScreenPromoCodeFragment) target).viewModelLazy).getValue()).callbacks;
                    ((PromoCodeContent) owner).Content(callbacks, composer, 518);
                }
                break;
            }
            case 7: {
                M.o_2 composer = (M.o_2) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // Passes state rather than callbacks: the userInfoState of the
                    // ProfileScreenState read through the CurrentPurchaseDebugFragment's
                    // currentPurchaseViewModel field.
                    UserInfoState userInfoState = ((ProfileScreenState) ((Jf.e_2) ((CurrentPurchaseDebugFragment) target).currentPurchaseViewModel).getValue()).userInfoState;
                    ((PurchaseScreen) owner).UserInfoContent(userInfoState, composer, 518);
                }
                break;
            }
            case 8: {
                M.o_2 composer = (M.o_2) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // Target is a WelcomeCallbacks, not a fragment; its onSkipClicked goes to
                    // Nf.g_2.h with the family support screen's label, and branch 9 obtains that
                    // callbacks type from WelcomeViewModel.actions.
                    String label = ((PersonalizedFamilySupportScreen) owner).uiState.texts.buttonLabel;
                    Nf.g_2.h(((WelcomeCallbacks) target).onSkipClicked, label, 0.0f, composer, 0, 4);
                }
                break;
            }
            case 9: {
                M.o_2 composer = (M.o_2) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // Reads actions from the WelcomeViewModel held by the family support fragment
                    // and passes them to ScreenContent with 518.
                    WelcomeCallbacks callbacks = ((WelcomeViewModel) ((Jf.e_2) ((ScreenPersonalizedFamilySupportFragment) target).viewModelLazy).getValue()).actions;
                    ((PersonalizedFamilySupportScreen) owner).ScreenContent(callbacks, composer, 518);
                }
                break;
            }
            case 10: {
                M.o_2 composer = (M.o_2) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // Gets callbacks from the PrivacyPolicyViewModel behind privacyPolicyViewModel
                    // and calls PrivacyPolicyScreen.Content with 6, not 518.
                    PrivacyPolicyCallbacks callbacks = ((PrivacyPolicyViewModel) ((Jf.e_2) ((PrivacyPolicyFragment) target).privacyPolicyViewModel).getValue()).callbacks;
                    ((PrivacyPolicyScreen) owner).Content(callbacks, composer, 6);
                }
                break;
            }
            case 11: {
                M.o_2 composer = (M.o_2) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // The change password fragment's viewModel field must resolve to a
                    // ChangePasswordComposeViewModel, and owner must be a StaticTextContent, whose
                    // Content receives its callbacks.
                    ChangePasswordCallbacks callbacks = ((ChangePasswordComposeViewModel) ((Jf.e_2) ((ScreenChangePasswordFragment) target).viewModel).getValue()).callbacks;
                    ((StaticTextContent) owner).Content(callbacks, composer, 518);
                }
                break;
            }
            case 12: {
                M.o_2 composer = (M.o_2) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // Same shape as branch 8: target is a ReferralSourceCallbacks whose
                    // onSkipClicked is paired with the ReferralSourceScreen's button label from
                    // uiState texts.
                    String label = ((ReferralSourceScreen) owner).uiState.texts.buttonLabel;
                    Nf.g_2.h(((ReferralSourceCallbacks) target).onSkipClicked, label, 0.0f, composer, 0, 4);
                }
                break;
            }
            case 13: {
                M.o_2 composer = (M.o_2) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // HearAboutUsViewModelBase exposes its callbacks under the name state; that
                    // value is typed ReferralSourceCallbacks and handed to showContent.
                    ReferralSourceCallbacks callbacks = ((HearAboutUsViewModelBase) ((Jf.e_2) ((OnboardingReferralSourceFragment) target).viewModelLazy).getValue()).state;
                    ((ReferralSourceScreen) owner).showContent(callbacks, composer, 518);
                }
                break;
            }
            case 14: {
                M.o_2 composer = (M.o_2) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // The content call is made on owner cast to PersonalizedProgressViewModel,
                    // with callbacks taken from the OnboardingHost that the fragment's
                    // viewModelLazy returns.
                    ProgressCallbacks callbacks = ((OnboardingHost) ((Jf.e_2) ((ScreenPersonalizedProgressAnimationFragment) target).viewModelLazy).getValue()).callbacks;
                    ((PersonalizedProgressViewModel) owner).PersonalizedProgressContent(callbacks, composer, 6);
                }
                break;
            }
            case 15: {
                M.o_2 composer = (M.o_2) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // TermsHost exposes its callbacks as screenState; they reach
                    // TermsOfServiceScreen.Content with 6.
                    TermsCallbacks callbacks = ((TermsHost) ((Jf.e_2) ((TermsOfServiceFragment) target).viewModel).getValue()).screenState;
                    ((TermsOfServiceScreen) owner).Content(callbacks, composer, 6);
                }
                break;
            }
            case 16: {
                M.o_2 composer = (M.o_2) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // Reads callbacks from the ForgotPasswordViewModel behind the fragment's
                    // viewModel field and passes them to renderContent with 518.
                    ForgotPasswordCallbacks callbacks = ((ForgotPasswordViewModel) ((Jf.e_2) ((ScreenForgotPasswordFragment) target).viewModel).getValue()).callbacks;
                    ((ForgotPasswordScreen) owner).renderContent(callbacks, composer, 518);
                }
                break;
            }
            case 17: {
                M.o_2 composer = (M.o_2) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // Like branch 0 it passes modifierCompanion first, then the TestimonyViewModel
                    // callbacks, but with 518 rather than 6.
                    TestimonyCallbacks callbacks = ((TestimonyViewModel) ((Jf.e_2) ((OnboardingTestimonyFragment) target).viewModelLazy).getValue()).callbacks;
                    ((OnboardingTestimonyScreen) owner).Content(modifierCompanion, callbacks, composer, 518);
                }
                break;
            }
            case 18: {
                M.o_2 composer = (M.o_2) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // CancellationViewModel stores its callbacks under state; they are passed to
                    // ConsentScreen.renderContent.
                    CancellationCallbacks callbacks = ((CancellationViewModel) ((Jf.e_2) ((SubscriptionManagementCancellationReasonFragment) target).viewModel).getValue()).state;
                    ((ConsentScreen) owner).renderContent(callbacks, composer, 518);
                }
                break;
            }
            case 19: {
                M.o_2 composer = (M.o_2) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // owner and target swap roles compared with branch 8: owner is the
                    // PersonalizedWelcomeCallbacks and target the PersonalizedWelcomeContent,
                    // whose label sits directly on uiState, not under texts.
                    Nf.g_2.h(((PersonalizedWelcomeCallbacks) owner).onSkipClicked, ((PersonalizedWelcomeContent) target).uiState.buttonLabel, 0.0f, composer, 0, 4);
                }
                break;
            }
            case 20: {
                M.o_2 composer = (M.o_2) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // Reads callbacks from the personalizedWelcomeViewModel field's view model and
                    // passes them to PersonalizedWelcomeContent.Content with 6.
                    PersonalizedWelcomeCallbacks callbacks = ((PersonalizedWelcomeViewModel) ((Jf.e_2) ((ScreenPersonalizedWelcomeFragment) target).personalizedWelcomeViewModel).getValue()).callbacks;
                    ((PersonalizedWelcomeContent) owner).Content(callbacks, composer, 6);
                }
                break;
            }
            case 21: {
                M.o_2 composer = (M.o_2) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // The PelvaVan fragment's viewModel field must resolve to a PelvaVanViewModel;
                    // its callbacks go to PelvaVanScreen.renderScreen.
                    PelvaVanCallbacks callbacks = ((PelvaVanViewModel) ((Jf.e_2) ((PelvaVanFragment) target).viewModel).getValue()).callbacks;
                    ((PelvaVanScreen) owner).renderScreen(callbacks, composer, 518);
                }
                break;
            }
            case 22: {
                M.o_2 composer = (M.o_2) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // SubscriptionManagementViewModel callbacks from the dashboard fragment feed
                    // OnboardingScreenContent.Content with 518.
                    SubscriptionCallbacks callbacks = ((SubscriptionManagementViewModel) ((Jf.e_2) ((SubscriptionManagementDashboardFragment) target).viewModel).getValue()).callbacks;
                    ((OnboardingScreenContent) owner).Content(callbacks, composer, 518);
                }
                break;
            }
            case 23: {
                M.o_2 composer = (M.o_2) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // Takes callbacks from the birthdayViewModel field and calls
                    // ParentalGateScreen.Screen with modifierCompanion first and 6 last.
                    BirthdayCallbacks callbacks = ((BirthdayViewModel) ((Jf.e_2) ((ParentalGateBirthdayFragment) target).birthdayViewModel).getValue()).callbacks;
                    ((ParentalGateScreen) owner).Screen(modifierCompanion, callbacks, composer, 6);
                }
                break;
            }
            case 24: {
                M.o_2 composer = (M.o_2) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // Same swapped layout as branch 19: owner supplies onSkipClicked and target
                    // the OnboardingWelcomeContent whose uiState holds the label.
                    Nf.g_2.h(((OnboardingWelcomeCallbacks) owner).onSkipClicked, ((OnboardingWelcomeContent) target).uiState.buttonLabel, 0.0f, composer, 0, 4);
                }
                break;
            }
            case 25: {
                M.o_2 composer = (M.o_2) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // Gets callbacks from the OnboardingWelcomeViewModel behind viewModelLazy;
                    // only these callbacks and the composer reach WelcomeContent.
                    OnboardingWelcomeCallbacks callbacks = ((OnboardingWelcomeViewModel) ((Jf.e_2) ((OnboardingWelcomeFragment) target).viewModelLazy).getValue()).callbacks;
                    int resourceValue = IntHolder.value;
                    ((OnboardingWelcomeContent) owner).WelcomeContent(callbacks, composer, 6);
                }
                break;
            }
            case 26: {
                M.o_2 composer = (M.o_2) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // PaywallViewModel callbacks go to PaywallScreen.renderContent after
                    // modifierCompanion, with 518.
                    PaywallCallbacks callbacks = ((PaywallViewModel) ((Jf.e_2) ((DefaultPaywallFragment) target).paywallViewModel).getValue()).callbacks;
                    ((PaywallScreen) owner).renderContent(modifierCompanion, callbacks, composer, 518);
                }
                break;
            }
            case 27: {
                M.o_2 composer = (M.o_2) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // Label comes from the ChildAgeScreen's uiState texts; target is a
                    // ChildAgeCallbacks whose modifier field is passed, matching what branch 28
                    // supplies from ChildAgeViewModel.state.
                    String label = ((ChildAgeScreen) owner).uiState.texts.buttonLabel;
                    Nf.g_2.h(((ChildAgeCallbacks) target).modifier, label, 0.0f, composer, 0, 4);
                }
                break;
            }
            case 28: {
                M.o_2 composer = (M.o_2) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // ChildAgeViewModel exposes its callbacks under state; renderScreen receives
                    // them with 518.
                    ChildAgeCallbacks callbacks = ((ChildAgeViewModel) ((Jf.e_2) ((OnboardingChildAgeFragment) target).viewModelLazy).getValue()).state;
                    ((ChildAgeScreen) owner).renderScreen(callbacks, composer, 518);
                }
                break;
            }
            default: {
                M.o_2 composer = (M.o_2) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // Starts from modifierCompanion, passes it with 1.0f to c_2.d, then passes
                    // that result to a_2.g together with a ShakeOffsetProvider built from target
                    // cast to u.c_2 and the int 2.
                    Y.l_2 modifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), new ShakeOffsetProvider((u.c_2) target, 2));
                    ((ShakeTextContent) owner).getClass();
                    composer.R(427520655);
                    composer.R(1051374018);
                    // Passes an empty string, the shake modifier, a color resolved from
                    // ColorResIds.pokpok_red with both flags false, and AppTypography.titleLarge,
                    // with zero, null or false in the remaining slots.
                    K.b0_2.b("", modifier, PathUtils.resolveColor(ColorResIds.pokpok_red, composer, false, false), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.titleLarge, composer, 0, 0, 65528);
                }
                break;
            }
        }
        // Reached after every branch, skipped or not, since each ends in break rather than
        // returning early.
        return unitInstance;
    }
}
