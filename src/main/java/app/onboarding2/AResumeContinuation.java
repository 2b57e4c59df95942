package app.onboarding2;

import app.onboarding.EmitLambda;

public final class AResumeContinuation extends Pf.c_2 {
    public final EmitLambda owner;
    public int label;
    public Object result;

    public AResumeContinuation(EmitLambda owner, Nf.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // The sign bit flags a resume, so EmitLambda.invoke continues from label's saved step.
        this.label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
