/*
 * Screen view model that lazily builds an OnboardingWebviewViewModel for the given screen id and
 * republishes its callbacks, state flow and event flow.
 */
package app.onboarding.webview;

import app.onboarding.DeferredAction;

import app.flow.ForwardingFlow;

import app.prefs.PreferenceItem;

import app.viewmodel.ScreenViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.flow.Flow;

public final class WebviewStateHolder extends ScreenViewModel {

    public final Lazy viewModelLazy;

    public final ForwardingFlow config;

    public final OnboardingCallbacks plan;

    public final Flow analytics;

    public WebviewStateHolder(String screenId) {
        // The constructor forces this lazy at once; it computes a single time, so the three fields
        // and getStorage all read the same instance.
        this.viewModelLazy = LazyKt.lazy(new DeferredAction(16, this, screenId));
        this.plan = ((OnboardingWebviewViewModel) viewModelLazy.getValue()).callbacks;
        this.config = ((OnboardingWebviewViewModel) viewModelLazy.getValue()).stateHolder;
        this.analytics = ((OnboardingWebviewViewModel) viewModelLazy.getValue()).eventFlow;
    }

    @Override
    public final PreferenceItem getStorage() {
        return (OnboardingWebviewViewModel) viewModelLazy.getValue();
    }

}
