package app.settings2;

import Jf.l_2;

import androidx.lifecycle.Y_2;

import app.flow.ForwardingFlow;
import app.onboarding.DeferredAction;

import app.prefs.PreferenceItem;

import jg.N_2;
import jg.Q_2;

public final class ParentalGateScreenViewModel extends app.viewmodel.ScreenViewModel {
    public final GateActions eventsFlow;
    public final jg.I stateFlow;
    public final l_2 viewModelLazy;

    public ParentalGateScreenViewModel(final String screenType) {
        // The gate view model is built lazily, but the next line reads it, so it is created during
        // construction.
        this.viewModelLazy = o3.e_2.z0(new DeferredAction(18, this, screenType));
        this.eventsFlow = ((ParentalGateViewModel) this.viewModelLazy.getValue()).gateActions;
        // Until the collector emits, the state is GateScreenState wrapping GateUiState.INITIAL.
        this.stateFlow = N_2.l(new ForwardingFlow(new CollectorCoroutine(((ParentalGateViewModel) this.viewModelLazy.getValue()).stateHolder, null)), Y_2.i(this), Q_2.b, new GateScreenState(GateUiState.INITIAL));
    }

    @Override
    public final PreferenceItem getStorage() {
        return (ParentalGateViewModel) this.viewModelLazy.getValue();
    }
}
