package app.melrerix;

import gg.E_2;
import gg.G_2;
import gg.O_2;
import gg.k0_2;

import jg.N_2;
import jg.b0_2;

import app.flow.ForwardingFlow;
import app.keys.AnalyticsTracker;
import app.onboarding10.PaywallScreen;
import app.session.SessionState;
import app.ui.theme.FontLoader;

import data.LessonRepository;

import lambdas.MergedLambda;

import lessons.LessonStore;

public final class LessonState extends SessionState {
    public final Callbacks callbacks;
    public final LessonRepository repository;
    public final ForwardingFlow resources;
    public final LessonStore store;
    public final FontLoader stateFlow;
    public final AnalyticsTracker tracker;
    /**
     * Fixed name that getPrefsName returns as the preferences name.
     */
    public final String lessonId = "builtin-personalized-child-learning";
    /**
     * Field initializers run after super(), so uiState is already set when the constructor body
     * wraps it.
     */
    public final b0_2 uiState = N_2.b(PersonalizedMelreRixUiState.EMPTY);

    public LessonState(E_2 scope, String str, LessonStore lessonStore, FontLoader fontLoader, LessonRepository lessonRepository, AnalyticsTracker analyticsTracker) {
        super(scope, str);
        this.store = lessonStore;
        this.stateFlow = fontLoader;
        this.repository = lessonRepository;
        this.tracker = analyticsTracker;
        PaywallScreen screen = PaywallScreen.WELCOME;
        // Wraps uiState, which must already exist. Callers read state through this rather than the
        // mutable flow.
        this.resources = new ForwardingFlow(this.uiState);
        // Handler tags 0, 1 and 2 become close, CTA and skip in Callbacks' argument order.
        this.callbacks = new Callbacks(new ActionHandler(this, 0), new ActionHandler(this, 1), new ActionHandler(this, 2), new MergedLambda(this, 25));
        // Option loading starts as soon as the state is built, on the inherited scope.
        G_2.w((E_2) this.scope, O_2.a, null, new LoadMelreRixOptions(this, null), 2);
    }

    @Override // app.prefs.PreferenceItem
    public final String getPrefsName() {
        return this.lessonId;
    }

    @Override // app.prefs.PreferenceItem
    public final k0_2 getSerializer() {
        // Each call passes a new PreferenceLoadingContinuation.
        return G_2.w((E_2) this.scope, O_2.a, null, new PreferenceLoadingContinuation(this, null), 2);
    }
}
