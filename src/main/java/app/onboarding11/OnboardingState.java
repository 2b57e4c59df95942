/*
 * Backs the onboarding download-reason screen. It starts with an EMPTY UI state and exposes that
 * state through a ForwardingFlow. It builds the four click callbacks bound to itself and launches
 * a loading coroutine on the default dispatcher as soon as it is constructed. getSerializer starts
 * a separate delayed-navigation coroutine in the same scope, and getPrefsName reports a fixed
 * layout name.
 */
package app.onboarding11;

import app.flow.ForwardingFlow;
import app.fonts.primary.FontTypefaceSource;
import app.keys.AnalyticsTracker;
import app.onboarding10.PaywallScreen;
import app.options.OptionHandler;
import app.products.ProductRepository;
import app.session.SessionViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class OnboardingState extends SessionViewModel {
    public final String reasonLayout;
    public final ProductRepository navigationEvents;
    public final FontTypefaceSource purchaseHandler;
    public final ForwardingFlow eventBus;
    public final AnalyticsTracker analytics;
    public final MutableStateFlow<OnboardingDownloadReasonUiState> stateFlow;
    public final OnboardingCallbacks callbacks;

    public OnboardingState(CoroutineScope scope, String screenArg,
                           ProductRepository productRepository,
                           FontTypefaceSource purchaseHandler,
                           AnalyticsTracker analyticsTracker) {
        // The superclass receives scope and screenArg first; the this.scope read later at launch
        // time comes from it.
        super(scope, screenArg);

        this.navigationEvents = productRepository;
        this.purchaseHandler = purchaseHandler;
        this.analytics = analyticsTracker;
        PaywallScreen paywallScreen = PaywallScreen.WELCOME;
        this.reasonLayout = "builtin-download-reason-landscape";

        // The state flow must exist before eventBus wraps it, so these two steps must keep this
        // order.
        MutableStateFlow<OnboardingDownloadReasonUiState> stateFlow = StateFlowKt.MutableStateFlow(OnboardingDownloadReasonUiState.EMPTY);
        this.stateFlow = stateFlow;

        ForwardingFlow eventBus = new ForwardingFlow(stateFlow);
        this.eventBus = eventBus;
        // The three ButtonClickHandler instances differ only by the int argument 0, 1 and 2, and
        // each holds a reference to this object.
        this.callbacks = new OnboardingCallbacks(
                new ButtonClickHandler(this, 0),
                new ButtonClickHandler(this, 1),
                new ButtonClickHandler(this, 2),
                new OptionHandler(this, 20)
        );

        // Loading is launched from the constructor, so it begins before getSerializer() is ever called.
        CoroutineScope scopeForLaunch = this.scope;
        // Every field is assigned before this launch. The LoadUiStateCoroutine that receives this
        // therefore never sees them unset, even though construction has not yet returned.
        CoroutineDispatcher dispatchers = Dispatchers.getDefault();
        BuildersKt.launch(scopeForLaunch, dispatchers, CoroutineStart.DEFAULT, new LoadUiStateCoroutine(this));
    }

    @Override
    public final String getPrefsName() {
        return this.reasonLayout;
    }

    @Override
    public final Job getSerializer() {
        CoroutineScope scope = this.scope;
        CoroutineDispatcher dispatchers = Dispatchers.getDefault();
        // Each call launches a new DelayedNavigationCoroutine and returns its Job, so repeated
        // calls start more than one.
        return BuildersKt.launch(scope, dispatchers, CoroutineStart.DEFAULT, new DelayedNavigationCoroutine(this));
    }
}
