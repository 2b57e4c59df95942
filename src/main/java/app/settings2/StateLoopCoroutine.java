package app.settings2;

import Jf.w_2;

import Nf.d_2;

import Of.a_2;

import Wf.e_2;

import gg.E_2;

import jg.b0_2;

import s4.b_2;

public final class StateLoopCoroutine extends Pf.i implements e_2 {
    public final ParentalGateViewModel viewModel;

    public StateLoopCoroutine(ParentalGateViewModel viewModel, d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new StateLoopCoroutine(this.viewModel, continuation);
    }

    /**
     * Runs the body at once and returns the value it passed in, ignoring what the body returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateLoopCoroutine coroutine = (StateLoopCoroutine) create((E_2) obj, (d_2) obj2);
        w_2 unit = w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        b_2.m0(result);
        b0_2 mutableStateFlow = this.viewModel.state;
        // Rereads the current state on each pass and writes a copy with false as its boolean
        // argument; returns only once i() accepts the write.
        while (true) {
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.i(value, GateUiState.copy((GateUiState) value, null, null, false, 5))) {
                return w_2.a;
            }
        }
    }
}
