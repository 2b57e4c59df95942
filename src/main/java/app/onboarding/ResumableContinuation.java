package app.onboarding;

public final class ResumableContinuation extends Pf.c_2 {
    public Object result;
    public int label;
    public final EmitLambda owner;

    public ResumableContinuation(EmitLambda owner, Nf.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored first. The OR keeps the low bits, so label 2 becomes 0x80000002.
        this.result = result;
        // Sign bit marks the call as being resumed.
        label |= 0x80000000;
        return owner.a(null, this);
    }
}
