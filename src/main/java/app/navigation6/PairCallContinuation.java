package app.navigation6;

public final class PairCallContinuation extends Pf.c_2 {
    public String key;
    public Object result;
    public int label;
    public OnboardingFlow receiver;
    public final OnboardingFlow owner;
    public Integer count;

    public PairCallContinuation(OnboardingFlow owner, Pf.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // The sign bit marks a resume; handleBackPress then continues from label with this frame's
        // key and count.
        this.label |= Integer.MIN_VALUE;
        return owner.handleBackPress(null, null, this);
    }
}
