package app.settings2;

import Nf.d_2;

import app.onboarding.EmitLambda;

public final class DelayContinuation extends Pf.c_2 {
    public Object result;
    public int resumeState;
    public final EmitLambda emitLambda;

    public DelayContinuation(EmitLambda emitLambda, d_2 continuation) {
        super(continuation);
        this.emitLambda = emitLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of resumeState, then re-enters emitLambda with this continuation;
        // result keeps the resumed value.
        this.resumeState |= Integer.MIN_VALUE;
        return this.emitLambda.a(null, this);
    }
}
