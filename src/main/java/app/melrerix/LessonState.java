/*
 * Holds the view-model state for the personalized child learning lesson: its dependencies, a
 * mutable UI state flow that starts EMPTY, and a ForwardingFlow wrapping that flow. The
 * constructor wires the callbacks, binding each handler to this, and then launches
 * LoadMelreRixOptionsCoroutine on the default dispatcher. getPrefsName keys storage by the fixed
 * lessonId, and getSerializer starts a loading job each time it is called.
 */
package app.melrerix;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.api.ApiClient;
import app.flow.ForwardingFlow;
import app.keys.AnalyticsTracker;
import app.onboarding10.PaywallScreen;
import app.session.SessionViewModel;
import app.ui.theme.FontLoader;

import lambdas.MergedLambda;

import lessons.LessonStore;

public final class LessonState extends SessionViewModel {
    public final Callbacks callbacks;
    public final ApiClient repository;
    public final ForwardingFlow resources;
    public final LessonStore store;
    public final FontLoader fontLoader;
    public final AnalyticsTracker tracker;
    public final String lessonId = "builtin-personalized-child-learning";
    /**
     * Starting at EMPTY gives collectors a value before any loading finishes.
     */
    public final MutableStateFlow<ScreenPersonalizedMelreRixUiState> uiState = StateFlowKt.MutableStateFlow(ScreenPersonalizedMelreRixUiState.EMPTY);

    public LessonState(CoroutineScope scope, String str, LessonStore lessonStore, FontLoader fontLoader, ApiClient lessonRepository, AnalyticsTracker analyticsTracker) {
        super(scope, str);
        this.store = lessonStore;
        this.fontLoader = fontLoader;
        this.repository = lessonRepository;
        this.tracker = analyticsTracker;
        PaywallScreen screen = PaywallScreen.WELCOME;
        this.resources = new ForwardingFlow(this.uiState);
        // ActionHandler indexes 0, 1 and 2 go to close, CTA and skip, in that order. One class
        // serves all three handlers, told apart by the index.
        this.callbacks = new Callbacks(new ActionHandler(this, 0), new ActionHandler(this, 1), new ActionHandler(this, 2), new MergedLambda(this, 25));
        // Launched last, after every field is assigned, so the coroutine sees a fully built
        // object. It runs on Dispatchers.Default, off the main thread.
        BuildersKt.launch((CoroutineScope) this.scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new LoadMelreRixOptionsCoroutine(this));
    }

    @Override // app.prefs.PreferenceItem
    public final String getPrefsName() {
        return this.lessonId;
    }

    @Override // app.prefs.PreferenceItem
    public final Job getSerializer() {
        // Each call launches a separate job on Dispatchers.Default and returns it, so the caller
        // can join or cancel it.
        return BuildersKt.launch((CoroutineScope) this.scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new PreferenceLoadingContinuation(this, null));
    }
}
