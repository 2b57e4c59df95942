/*
 * Backs the personalized child-age onboarding screen: it holds the repository, font fallback, API
 * client and analytics tracker passed in, and exposes a UI state flow plus a bundle of click
 * handlers. Construction sets the state to EMPTY, builds OnboardingCallbacks and then launches
 * RefreshStateLambda on the default dispatcher in the inherited scope. getSerializer launches
 * EmitFirstEventLambda the same way each time it is called.
 */
package app.childage;

import app.session.SessionViewModel;

import app.fonts.secondary.FontTypefaceFallback;

import app.flow.ForwardingFlow;

import app.keys.AnalyticsTracker;

import app.onboarding10.PaywallScreen;

import app.api.ApiClient;

import app.callbacks.AgeClickHandler;

import app.childage.repository.ChildAgeRepository;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AgeOnboardingViewModel extends SessionViewModel {
    public final String featureId;
    public final ChildAgeRepository childAgeRepository;
    public final FontTypefaceFallback fontFallback;
    public final ApiClient apiClient;
    public final AnalyticsTracker analyticsTracker;
    public final MutableStateFlow<ScreenPersonalizedChildAgeUiState> mutableState;
    public final ForwardingFlow state;
    public final OnboardingCallbacks callbacks;

    public AgeOnboardingViewModel(CoroutineScope scope, String str, ChildAgeRepository childAgeRepository, FontTypefaceFallback fontTypefaceFallback, ApiClient apiClient, AnalyticsTracker analyticsTracker) {
        super(scope, str);
        this.childAgeRepository = childAgeRepository;
        this.fontFallback = fontTypefaceFallback;
        this.apiClient = apiClient;
        this.analyticsTracker = analyticsTracker;
        PaywallScreen paywallScreen = PaywallScreen.WELCOME;
        // Fixed identifier returned by getPrefsName.
        this.featureId = "builtin-personalized-child-age";
        // mutableState starts at ScreenPersonalizedChildAgeUiState.EMPTY; state wraps the same flow for collectors.
        MutableStateFlow<ScreenPersonalizedChildAgeUiState> b = StateFlowKt.MutableStateFlow(ScreenPersonalizedChildAgeUiState.EMPTY);
        this.mutableState = b;
        this.state = new ForwardingFlow(b);
        // ViewModelCallback indices 0, 1 and 2 fill onCloseClicked, onCtaClicked and onSkipClicked
        // in that order, and AgeClickHandler with 21 fills onAgeClicked; each one receives this
        // view model.
        this.callbacks = new OnboardingCallbacks(new ViewModelCallback(this, 0), new ViewModelCallback(this, 1), new ViewModelCallback(this, 2), new AgeClickHandler(this, 21));
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Launched last in the constructor, after mutableState, state and callbacks are assigned,
        // so the coroutine can use them; it runs on Dispatchers.getDefault rather than the
        // caller's thread.
        BuildersKt.launch((CoroutineScope) this.scope, dispatcher, CoroutineStart.DEFAULT, new RefreshStateLambda(this));
    }

    @Override
    public final String getPrefsName() {
        return this.featureId;
    }

    @Override
    public final Job getSerializer() {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        return BuildersKt.launch((CoroutineScope) this.scope, dispatcher, CoroutineStart.DEFAULT, new EmitFirstEventLambda(this));
    }
}
