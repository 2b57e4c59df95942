package app.terms;

import app.flow.ForwardingFlow;
import app.onboarding.OnboardingInvoker;
import app.prefs.PreferenceItem;

import navigation.TermsNavigator;
import termsdata.TermsRepository;

import gg.E_2;
import gg.G_2;
import gg.O_2;
import gg.k0_2;

import jg.N_2;
import jg.b0_2;

public final class TermsOfServiceViewModel extends PreferenceItem {
    public final String screenKey;
    public final TermsRepository repository;
    public final TermsNavigator navigator;
    public final b0_2 flow;
    public final ForwardingFlow state;
    public final TermsCallbacks lazyState;

    public TermsOfServiceViewModel(E_2 eventView, TermsRepository sharedPreferences, TermsNavigator errorView) {
        super(eventView);
        this.repository = sharedPreferences;
        this.navigator = errorView;
        // Screen key, also returned by getPrefsName.
        this.screenKey = "screen_terms_of_service";
        this.flow = N_2.b(TermsOfServiceUiState.DEFAULT);
        this.state = new ForwardingFlow(flow);
        this.lazyState = new TermsCallbacks(new OnboardingInvoker(this, 25));
        ng.e_2 emitter = O_2.a;
        // Launched after flow, state and lazyState are set, since the coroutine may read them
        // right away.
        G_2.w((E_2) coroutineScope, emitter, null, new TermsLoader(this, null), 2);
    }

    @Override
    public final k0_2 getSerializer() {
        ng.e_2 emitter = O_2.a;
        // Every call launches a new CloseEventEmitter coroutine, so calling twice starts two.
        return G_2.w((E_2) coroutineScope, emitter, null, new CloseEventEmitter(this, null), 2);
    }

    @Override
    public final String getPrefsName() {
        return screenKey;
    }
}
