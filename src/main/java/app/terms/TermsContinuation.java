package app.terms;

import app.onboarding.EmitLambda;

public final class TermsContinuation extends Pf.c_2 {
    public Object result;

    public int label;
    public final EmitLambda emitLambda;

    public TermsContinuation(EmitLambda emitLambda, Nf.d_2 continuation) {
        super(continuation);
        this.emitLambda = emitLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Same resume pattern as the onboarding continuation: it re-enters emitLambda.a with null
        // and this frame.
        return this.emitLambda.a(null, this);
    }
}
