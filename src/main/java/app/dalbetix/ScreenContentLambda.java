/*
 * A single composable function type serves many screens, and the id chosen at construction selects
 * which body runs. Button branches read a label from the owner screen's ui state and draw a text
 * button wired to the target's onSkipClicked. Content branches take the target as a fragment, pull
 * callbacks or state from its view model, and pass them to the owner screen's content function.
 * Every branch skips recomposition under the same flag test and returns the Unit instance.
 */
package app.dalbetix;

import core.Lazy;
import core.UnitInstance;

import compose.Composer;

import common.Buttons;

import functions.ComposableFunction;

import app.about2.AboutScreen;
import app.about2.AboutUiState;
import app.about2.AboutViewModel;
import app.childage.ChildAgeScreen;
import app.melrerix.LessonController;
import app.melrerix.PersonalizedMelreRixScreen;
import app.talsatra.TalsaTraCallbacks;
import talsatra.TalsaTraContent;
import talsatra.TalsaTraHost;
import app.emailsetup.OnboardingEmailCallbacks;
import app.emailsetup.OnboardingEmailScreen;
import app.emailsetup.OnboardingEmailViewModel;
import app.feature.quaridex.QuaridexFormCallbacks;
import app.feature.quaridex.QuaridexFormScreenContent;
import app.login.LoginCallbacks;
import app.login.LoginScreen;
import app.login.LoginViewModel;
import app.news2.NewsScreen;
import app.news2.PastUpdatesViewModelHost;
import app.onboarding11.DownloadReasonScreen;
import app.onboarding11.OnboardingCallbacks;
import app.onboarding11.OnboardingViewModel;
import app.paywall.offer.OfferAnnualPaywallScreen;
import app.paywall.offer.OfferAnnualPaywallState;
import app.paywall.offer.OfferAnnualPaywallViewModel;
import app.util.AppUtils;

import com.zenladex.feature.about.AboutFragment;
import com.zenladex.feature.authentication.login.LoginAuthenticationFragment;
import com.zenladex.feature.zalviza_area.screen_past_updates.PastUpdatesFragment;
import com.zenladex.feature.zalviza_area.screen_quaridex_form.ScreenQuaridexFormFragment;
import com.zenladex.feature.onboarding.screen_download_reason.OnboardingDownloadReasonFragment;
import com.zenladex.feature.onboarding.screen_email.OnboardingEmailFragment;
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_activities.ScreenPersonalizedDalbeTixFragment;
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_age.ScreenPersonalizedChildAgeFragment;
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_explainer.ScreenPersonalizedTalsaTraFragment;
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_learning.ScreenPersonalizedMelreRixFragment;
import com.zenladex.feature.paywall.screen_offer_annual_paywall.OfferAnnualPaywallFragment;
import com.zenladex.feature.paywall.screen_seven_steps_paywall.ScreenSevenStepsPaywallFragment;

import paywall5.PaywallCallbacks;
import paywall5.PaywallScreenContent;
import paywall5.PaywallViewModelHolder;

public final class ScreenContentLambda implements ComposableFunction {
    /**
     * Values 0 through 15 select a named case. Any other value runs the default branch.
     */
    public final int id;
    /**
     * Declared as AppUtils but cast to a concrete screen type in every branch. An owner that does
     * not match the id throws ClassCastException.
     */
    public final AppUtils owner;
    /**
     * Cases 0, 3, 5, 10 and 15 need a callbacks bundle here. All the other cases, including
     * default, need a fragment.
     */
    public final Object target;

    public ScreenContentLambda(AppUtils appUtils, Object obj, int i) {
        this.id = i;
        this.owner = appUtils;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer and obj2 the change flags. The mask 11 keeps bits 0, 1 and 3. Flags
        // 6 give 6 & 11 = 2, so the group is skipped if the composer is also skipping. Flags 3
        // give 3, so the body runs.
        switch (id) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The label is read from the owner's current ui state on every run of this
                    // branch.
                    String text = ((PersonalizationScreen) owner).uiState.content.nextLabel;
                    // The 0.0F, 0 and 4 arguments stay the same in every button branch; only the
                    // handler and label change.
                    Buttons.textButton(((Callbacks) target).onSkipClicked, text, 0.0F, composer, 0, 4);
                }
                return UnitInstance.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // getValue creates the fragment's state object on first access. Callbacks
                    // comes from PersonalizedActivitiesState, which copied it from its view model.
                    Callbacks callbacks = ((PersonalizedActivitiesState) ((Lazy) ((ScreenPersonalizedDalbeTixFragment) target).viewModelLazy).getValue()).callbacks;
                    ((PersonalizationScreen) owner).content(callbacks, composer2, 518);
                }
                return UnitInstance.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Unlike most content branches, this one passes a state object rather than a
                    // callbacks bundle.
                    OfferAnnualPaywallState offerAnnualPaywallState = ((OfferAnnualPaywallViewModel) ((Lazy) ((OfferAnnualPaywallFragment) target).annualPaywallViewModel).getValue()).state;
                    ((OfferAnnualPaywallScreen) owner).Content(offerAnnualPaywallState, composer3, 518);
                }
                return UnitInstance.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // The label comes from uiState.value, so this branch shows whatever the holder
                    // contains when it runs.
                    String text2 = ((DownloadReasonScreen) owner).uiState.value.skipLabel;
                    Buttons.textButton(((OnboardingCallbacks) target).onSkipClicked, text2, 0.0F, composer4, 0, 4);
                }
                return UnitInstance.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // The view model's ctaFlow field holds the OnboardingCallbacks that the screen
                    // content takes.
                    OnboardingCallbacks onboardingCallbacks = ((OnboardingViewModel) ((Lazy) ((OnboardingDownloadReasonFragment) target).viewModelLazy).getValue()).ctaFlow;
                    ((DownloadReasonScreen) owner).Content(onboardingCallbacks, composer5, 518);
                }
                return UnitInstance.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // Same button pattern as case 0, but the label is read from skipCtaLabel.
                    String text3 = ((ChildAgeScreen) owner).uiState.value.skipCtaLabel;
                    Buttons.textButton(((app.childage.OnboardingCallbacks) target).onSkipClicked, text3, 0.0F, composer6, 0, 4);
                }
                return UnitInstance.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // The child-age screen takes its callbacks through renderContent rather than
                    // Content.
                    app.childage.OnboardingCallbacks onboardingCallbacks2 = ((app.childage.OnboardingViewModel) ((Lazy) ((ScreenPersonalizedChildAgeFragment) target).viewModelLazy).getValue()).callbacks;
                    ((ChildAgeScreen) owner).renderContent(onboardingCallbacks2, composer7, 518);
                }
                return UnitInstance.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    // Passes the about view model's uiState.
                    AboutUiState aboutUiState = ((AboutViewModel) ((Lazy) ((AboutFragment) target).viewModelLazy).getValue()).uiState;
                    ((AboutScreen) owner).Content(aboutUiState, composer8, 518);
                }
                return UnitInstance.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    // The field named state holds a PaywallCallbacks, which the seven-steps
                    // paywall content takes.
                    PaywallCallbacks paywallCallbacks = ((PaywallViewModelHolder) ((Lazy) ((ScreenSevenStepsPaywallFragment) target).sevenStepsViewModel).getValue()).state;
                    ((PaywallScreenContent) owner).Content(paywallCallbacks, composer9, 518);
                }
                return UnitInstance.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    // This fragment's lazy field is named viewModel rather than viewModelLazy.
                    app.news2.Callbacks callbacks2 = ((PastUpdatesViewModelHost) ((Lazy) ((PastUpdatesFragment) target).viewModel).getValue()).callbacks;
                    ((NewsScreen) owner).Content(callbacks2, composer10, 518);
                }
                return UnitInstance.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    // Email onboarding skip button, labeled from skipLabel.
                    String text4 = ((OnboardingEmailScreen) owner).uiState.value.skipLabel;
                    Buttons.textButton(((OnboardingEmailCallbacks) target).onSkipClicked, text4, 0.0F, composer11, 0, 4);
                }
                return UnitInstance.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    // Takes the callbacks from the email view model held lazily by the fragment.
                    OnboardingEmailCallbacks onboardingEmailCallbacks = ((OnboardingEmailViewModel) ((Lazy) ((OnboardingEmailFragment) target).viewModelLazy).getValue()).callbacks;
                    ((OnboardingEmailScreen) owner).Content(onboardingEmailCallbacks, composer12, 518);
                }
                return UnitInstance.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    // This branch passes 6 as the last argument where most content branches pass
                    // 518; case 14 does the same.
                    TalsaTraCallbacks talsaTraCallbacks = ((TalsaTraHost) ((Lazy) ((ScreenPersonalizedTalsaTraFragment) target).viewModelLazy).getValue()).callbacks;
                    ((TalsaTraContent) owner).Content(talsaTraCallbacks, composer13, 6);
                }
                return UnitInstance.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    // The login view model's emailFlow field holds the LoginCallbacks.
                    LoginCallbacks loginCallbacks = ((LoginViewModel) ((Lazy) ((LoginAuthenticationFragment) target).viewModelLazy).getValue()).emailFlow;
                    ((LoginScreen) owner).Content(loginCallbacks, composer14, 518);
                }
                return UnitInstance.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    // Reaches the view model through getViewModel() instead of casting a Lazy
                    // field.
                    QuaridexFormCallbacks quaridexFormCallbacks = ((ScreenQuaridexFormFragment) target).getViewModel().callbacks;
                    ((QuaridexFormScreenContent) owner).Content(quaridexFormCallbacks, composer15, 6);
                }
                return UnitInstance.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    // Same pattern as case 0, with the label from the melrerix screen's
                    // content.nextLabel.
                    String text5 = ((PersonalizedMelreRixScreen) owner).uiState.content.nextLabel;
                    Buttons.textButton(((app.melrerix.Callbacks) target).onSkipClicked, text5, 0.0F, composer16, 0, 4);
                }
                return UnitInstance.INSTANCE;
            // Any id not listed lands here, including 16 and above or negatives. It expects a
            // PersonalizedMelreRixScreen owner and a ScreenPersonalizedMelreRixFragment
            // target.
            default:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    // The callbacks come from the LessonController held lazily by the fragment.
                    app.melrerix.Callbacks callbacks3 = ((LessonController) ((Lazy) ((ScreenPersonalizedMelreRixFragment) target).viewModelLazy).getValue()).callbacks;
                    ((PersonalizedMelreRixScreen) owner).Content(callbacks3, composer17, 518);
                }
                return UnitInstance.INSTANCE;
        }
    }
}
