package app.dalbetix;

import coroutine.Continuation2;

import app.onboarding.EmitLambda;

public final class SuspendInvokeContinuation extends Continuation2 {
    public final EmitLambda owner;
    public int label;
    public Object result;

    public SuspendInvokeContinuation(EmitLambda emitLambda, common.Continuation2 continuation) {
        super(continuation);
        this.owner = emitLambda;
    }

    /**
     * Stores the resumed value, then re-enters owner.emit with this same continuation so it
     * carries on from its saved label.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the label so the resumed call knows it is being re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
