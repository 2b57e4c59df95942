/*
 * Session view model for a progress animation screen. It keeps the UI state in a MutableStateFlow
 * that starts at EMPTY and is read through a ForwardingFlow, and it hands out a pair of actions as
 * Callbacks. Building it starts two coroutines on Dispatchers.Default. Each getSerializer call
 * starts one more coroutine, and getPrefsName returns the fixed animation name.
 */
package app.onboarding4;

import analytics.AnalyticsRepository;
import app.flow.ForwardingFlow;
import app.onboarding10.PaywallScreen;
import app.session.SessionViewModel;

import theme.ThemeHolder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ProgressAnimationViewModel extends SessionViewModel {
    public final AnalyticsRepository repository;
    public final ThemeHolder analytics;
    public final String animationName = "builtin-personalized-progress-animation";
    public final MutableStateFlow<ScreenPersonalizedProgressAnimationUiState> animationFlow = StateFlowKt.MutableStateFlow(ScreenPersonalizedProgressAnimationUiState.EMPTY);
    public final ForwardingFlow animationState = new ForwardingFlow(animationFlow);
    public final Callbacks callbacks;

    public ProgressAnimationViewModel(CoroutineScope scope, String picturesFragmentTag, AnalyticsRepository analyticsRepository, ThemeHolder themeSelector) {
        super(scope, picturesFragmentTag);
        this.repository = analyticsRepository;
        this.analytics = themeSelector;
        // Loads the step enum; the value itself is not used.
        PaywallScreen welcomeStep = PaywallScreen.WELCOME;
        // Action code 0 becomes onCloseClicked and code 1 becomes handleCtaClicked; both actions
        // hold this view model.
        this.callbacks = new Callbacks(new PersonalizedProgressAction(this, 0), new PersonalizedProgressAction(this, 1));

        CoroutineDispatcher emitter = Dispatchers.getDefault();
        // Both launches come last, after every field is set, because each coroutine receives this
        // and may start on a Default worker before the constructor returns.
        BuildersKt.launch((CoroutineScope) this.scope, emitter, CoroutineStart.DEFAULT, new PersonalizedProgressUpdater(this));
        BuildersKt.launch((CoroutineScope) this.scope, emitter, CoroutineStart.DEFAULT, new ProgressAnimationCoroutine(this));
    }

    @Override
    public final Job getSerializer() {
        CoroutineDispatcher emitter = Dispatchers.getDefault();
        // Each call launches a fresh ActionEmitter coroutine in the scope and returns the
        // result of that launch.
        return BuildersKt.launch((CoroutineScope) this.scope, emitter, CoroutineStart.DEFAULT, new ActionEmitter(this));
    }

    @Override
    public final String getPrefsName() {
        // Always the same literal, whatever the constructor arguments were.
        return animationName;
    }
}
