package app.purchase.debug;

import app.prefs.PreferenceItem;
import app.products.ProductCatalog;
import app.settings.SettingsPreferences;
import app.flow.ForwardingFlow;
import app.flow.EffectFlow;
import app.lambda.ActionLambda;
import app.onboarding.OnboardingInvoker;

import gg.E_2;
import gg.O_2;
import gg.G_2;
import gg.k0_2;

import jg.N_2;
import jg.b0_2;

public final class AvailablePurchaseState extends PreferenceItem {

    public final SettingsPreferences repository;
    public final ProductCatalog navigator;
    public final String screenName;
    public final b0_2 stateFlow;
    public final ForwardingFlow stateStore;
    public final ig.e_2 events;
    public final EffectFlow effects;
    public final DebugCallbacks callbacks;

    public AvailablePurchaseState(E_2 scope, SettingsPreferences repository,
            ProductCatalog navigator) {
        super(scope);
        this.repository = repository;
        this.navigator = navigator;
        // Also returned by getPrefsName, so changing it changes that name too.
        this.screenName = "screen_available_purchase";
        // Starts EMPTY, matching the view model's initial uiState.
        this.stateFlow = N_2.b(AvailablePurchaseUiState.EMPTY);
        b0_2 state = this.stateFlow;
        this.stateStore = new ForwardingFlow(state);
        this.events = s4.b_2.J(0, 7, null);
        jg.d_2 eventFlow = new jg.d_2(this.events);
        this.effects = new EffectFlow(eventFlow, 0);
        this.callbacks = new DebugCallbacks(new OnboardingInvoker(this, 5), new ActionLambda(this, 4));
        // this.scope is not set in this class; it comes from super(scope), which Java runs first.
        G_2.w((E_2) this.scope, O_2.a, null, new StateFlowCollector(this, null), 2);
        return;
    }

    @Override
    public final String getPrefsName() {
        return this.screenName;
    }

    @Override
    public final k0_2 getSerializer() {
        // Each call starts a new SendEventContinuation; the returned job is the only handle to it.
        return G_2.w((E_2) this.scope, O_2.a, null, new SendEventContinuation(this, null), 2);
    }
}
