package app.onboarding4;

import analytics.AnalyticsRepository;
import app.flow.ForwardingFlow;
import app.session.ScopedPreferenceItem;
import app.steps.OnboardingStep;

import theme.ThemeHolder;

import gg.E_2;
import gg.G_2;
import gg.O_2;
import gg.k0_2;

import jg.N_2;
import jg.b0_2;

public final class ProgressAnimationViewModel extends ScopedPreferenceItem {
    public final AnalyticsRepository repository;
    public final ThemeHolder analytics;
    public final String animationName = "builtin-personalized-progress-animation";
    /**
     * Starts at EMPTY. animationState exposes this same flow.
     */
    public final b0_2 animationFlow = N_2.b(PersonalizedProgressAnimationUiState.EMPTY);
    public final ForwardingFlow animationState = new ForwardingFlow(animationFlow);
    public final Callbacks callbacks;

    public ProgressAnimationViewModel(E_2 scope, String picturesFragmentTag, AnalyticsRepository analyticsRepository, ThemeHolder themeSelector) {
        super(scope, picturesFragmentTag);
        this.repository = analyticsRepository;
        this.analytics = themeSelector;
        // Loads the step enum; the value itself is not used.
        OnboardingStep welcomeStep = OnboardingStep.WELCOME;
        // Action 0 backs onCloseClicked, and 1 backs handleCtaClicked.
        this.callbacks = new Callbacks(new PersonalizedProgressAction(this, 0), new PersonalizedProgressAction(this, 1));

        ng.e_2 emitter = O_2.a;
        // Both coroutines start during construction, so every field they read must be assigned
        // above this line.
        G_2.w((E_2) coroutineScope, emitter, null, new PersonalizedProgressUpdater(this, null), 2);
        G_2.w((E_2) coroutineScope, emitter, null, new ProgressAnimationCoroutine(this, null), 2);
    }

    @Override
    public final k0_2 getSerializer() {
        ng.e_2 emitter = O_2.a;
        // Each call launches a fresh ActionEmitter coroutine in coroutineScope and returns the
        // result of that launch.
        return G_2.w((E_2) coroutineScope, emitter, null, new ActionEmitter(this, null), 2);
    }

    @Override
    public final String getPrefsName() {
        return animationName;
    }
}
