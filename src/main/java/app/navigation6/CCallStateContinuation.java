package app.navigation6;

public final class CCallStateContinuation extends Pf.c_2 {
    public Integer count;
    public Object result;
    public int label;
    public final OnboardingFlow owner;

    public CCallStateContinuation(OnboardingFlow owner, Pf.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // The sign bit flags a resume; nextIndex continues from label's saved step using this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return owner.nextIndex(null, this);
    }
}
