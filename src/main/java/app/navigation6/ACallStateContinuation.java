package app.navigation6;

public final class ACallStateContinuation extends Pf.c_2 {
    public Object result;
    public int label;
    public OnboardingFlow receiver;
    public final OnboardingFlow owner;

    public ACallStateContinuation(OnboardingFlow owner, Pf.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // The sign bit flags a resume, so findFirstBlockingIndex continues from label rather than
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return owner.findFirstBlockingIndex(this);
    }
}
