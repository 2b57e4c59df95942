package app.feature.promo;

import app.viewmodel.ScreenViewModel;

import app.prefs.PreferenceItem;

import app.flow.BufferedFlow;
import app.flow.ForwardingFlow;

import app.onboarding.DeferredAction;

import androidx.lifecycle.Y_2;

import jg.I;
import jg.N_2;
import jg.Q_2;

import Jf.l_2;

public final class PromoCodeViewModel extends ScreenViewModel {
    public final l_2 viewModelLazy;

    public final BufferedFlow events;

    public final I state;

    public final PromoCodeCallbacks callbacks;

    public PromoCodeViewModel(String s) {
        // DeferredAction gets this view model and s; every later field is read through
        // viewModelLazy's getValue.
        viewModelLazy = o3.e_2.z0(new DeferredAction(6, this, s));
        callbacks = ((PromoCodeScreenViewModel) viewModelLazy.getValue()).callbacks;
        events = ((PromoCodeScreenViewModel) viewModelLazy.getValue()).events;
        ForwardingFlow stateProperties = ((PromoCodeScreenViewModel) viewModelLazy.getValue()).stateProperties;
        PromoCodeContentMapper contentMapper = new PromoCodeContentMapper(stateProperties, null);
        // Until the mapped flow emits, state holds the DEFAULT content, so readers never see it
        // empty.
        state = N_2.l(new BufferedFlow(contentMapper), Y_2.i(this), Q_2.b, new PromoCodeContent(PromoCodeScreenState.DEFAULT));
    }

    @Override
    public final PreferenceItem getStorage() {
        return (PromoCodeScreenViewModel) this.viewModelLazy.getValue();
    }
}
