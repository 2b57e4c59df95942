package app.feature.promo;

import gg.E_2;

import jg.b0_2;

/**
 * Launched from reset() to clear the promo code input held in the state flow.
 */
public final class ResetStateCollector extends Pf.i implements Wf.e_2 {
    public final PromoCodeScreenViewModel viewModel;

    public ResetStateCollector(PromoCodeScreenViewModel promoCodeScreenViewModel, Nf.d_2 continuation2) {
        super(2, continuation2);
        this.viewModel = promoCodeScreenViewModel;
    }

    @Override
    public final Nf.d_2 create(Object obj, Nf.d_2 continuation2) {
        return new ResetStateCollector(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetStateCollector inst = (ResetStateCollector) create((E_2) obj, (Nf.d_2) obj2);
        Jf.w_2 unitInstance = Jf.w_2.a;
        inst.invokeSuspend(unitInstance);
        return unitInstance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Of.a_2 coroutineSingletons = Of.a_2.COROUTINE_SUSPENDED;
        s4.b_2.m0(obj);
        b0_2 mutableStateFlow = this.viewModel.stateFlow;
        // retry until the compare-and-set succeeds
        while (true) {
            Object value = mutableStateFlow.getValue();
            PromoCodeScreenState promoCodeScreenState = (PromoCodeScreenState) value;
            // cleared() is applied to the input read in this same pass, so a text change that
            // lands first is still cleared.
            if (mutableStateFlow.i(value, PromoCodeScreenState.copy(promoCodeScreenState, null, promoCodeScreenState.promoCodeInputText.cleared(), null, null, false, 29))) {
                return Jf.w_2.a;
            }
        }
    }
}
