/*
 * View model for the terms of service screen. Its UI state lives in a MutableStateFlow that starts
 * at DEFAULT and is handed out through a ForwardingFlow, and a single OnboardingInvoker action is
 * wrapped in Callbacks. Building it starts a TermsLoader coroutine on Dispatchers.Default, and
 * each getSerializer call starts a CloseEventEmitter coroutine.
 */
package app.terms;

import app.flow.ForwardingFlow;
import app.onboarding.OnboardingInvoker;
import app.prefs.PreferenceItem;

import navigation.TermsNavigator;
import termsdata.TermsRepository;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TermsOfServiceViewModel extends PreferenceItem {
    public final String screenKey;
    public final TermsRepository repository;
    public final TermsNavigator navigator;
    public final MutableStateFlow flow;
    public final ForwardingFlow state;
    public final Callbacks lazyState;

    public TermsOfServiceViewModel(CoroutineScope eventView, TermsRepository sharedPreferences, TermsNavigator errorView) {
        super(eventView);
        this.repository = sharedPreferences;
        this.navigator = errorView;
        this.screenKey = "screen_terms_of_service";
        this.flow = StateFlowKt.MutableStateFlow(TermsOfServiceUiState.DEFAULT);
        this.state = new ForwardingFlow(flow);
        // Only one handler is wrapped here, with code 25; the host reads it through the lazyState
        // field.
        this.lazyState = new Callbacks((Function0) new OnboardingInvoker(this, 25));
        CoroutineDispatcher emitter = Dispatchers.getDefault();
        // Launched last, once every field is assigned, because TermsLoader receives this and may
        // run on a Default worker before the constructor returns.
        BuildersKt.launch((CoroutineScope) key, emitter, CoroutineStart.DEFAULT, new TermsLoader(this));
    }

    @Override
    public final Job getSerializer() {
        CoroutineDispatcher emitter = Dispatchers.getDefault();
        return BuildersKt.launch((CoroutineScope) key, emitter, CoroutineStart.DEFAULT, new CloseEventEmitter(this));
    }

    @Override
    public final String getPrefsName() {
        return screenKey;
    }
}
