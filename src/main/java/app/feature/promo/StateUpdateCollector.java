package app.feature.promo;

import gg.E_2;

import jg.b0_2;

public final class StateUpdateCollector extends Pf.i implements Wf.e_2 {
    public final PromoCodeScreenViewModel viewModel;

    public StateUpdateCollector(PromoCodeScreenViewModel promoCodeScreenViewModel, Nf.d_2 continuation2) {
        super(2, continuation2);
        this.viewModel = promoCodeScreenViewModel;
    }

    @Override
    public final Nf.d_2 create(Object obj, Nf.d_2 continuation2) {
        return new StateUpdateCollector(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on a fresh instance and always returns Unit, not a suspension
        // marker.
        StateUpdateCollector collector = (StateUpdateCollector) create((E_2) obj, (Nf.d_2) obj2);
        Jf.w_2 unitInstance = Jf.w_2.a;
        collector.invokeSuspend(unitInstance);
        return unitInstance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Of.a_2 coroutineSingletons = Of.a_2.COROUTINE_SUSPENDED;
        s4.b_2.m0(obj);
        b0_2 mutableStateFlow = this.viewModel.stateFlow;
        Object value;
        // retry until the compare-and-set succeeds
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.i(value, PromoCodeScreenState.copy((PromoCodeScreenState) value, null, null, null, null, false, 23)));
        return Jf.w_2.a;
    }
}
