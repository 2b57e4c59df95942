package app.navigation6;

public final class NCallContinuation extends Pf.c_2 {
    public Object result;
    public int label;
    public final OnboardingFlow owner;
    public Object value;

    public NCallContinuation(OnboardingFlow owner, Pf.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // The sign bit flags a resume, so shouldBlockOnFlow continues from label with this frame's
        // value.
        this.label |= Integer.MIN_VALUE;
        return owner.shouldBlockOnFlow(0, this);
    }
}
