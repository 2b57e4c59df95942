package app.navigation6;

public final class UCallContinuation extends Pf.c_2 {
    public OnboardingFlow receiver;
    public Object result;
    public int label;
    public final OnboardingFlow owner;

    /**
     * Takes an Nf.d_2 completion and passes it to the same super constructor as its siblings.
     */
    public UCallContinuation(OnboardingFlow owner, Nf.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.refreshState(this);
    }
}
