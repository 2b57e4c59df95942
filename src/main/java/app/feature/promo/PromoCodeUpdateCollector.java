package app.feature.promo;

import gg.E_2;

import jg.b0_2;

public final class PromoCodeUpdateCollector extends Pf.i implements Wf.e_2 {
    /**
     * The entered code; create carries it into each fresh instance.
     */
    public final String code;
    public final PromoCodeScreenViewModel viewModel;

    public PromoCodeUpdateCollector(PromoCodeScreenViewModel promoCodeScreenViewModel, String str, Nf.d_2 continuation2) {
        super(2, continuation2);
        this.viewModel = promoCodeScreenViewModel;
        this.code = str;
    }

    @Override
    public final Nf.d_2 create(Object obj, Nf.d_2 continuation2) {
        return new PromoCodeUpdateCollector(this.viewModel, this.code, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PromoCodeUpdateCollector inst = (PromoCodeUpdateCollector) create((E_2) obj, (Nf.d_2) obj2);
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
            // withText is applied to the freshly read input; when this races a reset, whichever
            // compare-and-set succeeds last decides the text.
            if (mutableStateFlow.i(value, PromoCodeScreenState.copy(promoCodeScreenState, null, promoCodeScreenState.promoCodeInputText.withText(this.code), null, null, false, 29))) {
                return Jf.w_2.a;
            }
        }
    }
}
