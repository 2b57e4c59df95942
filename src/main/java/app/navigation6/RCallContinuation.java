package app.navigation6;

public final class RCallContinuation extends Pf.c_2 {
    public Object result;
    public int label;
    public OnboardingFlow receiver;
    public final OnboardingFlow owner;

    /**
     * Takes an Nf.d_2 completion, unlike most siblings here, but hands it to the same super
     * constructor.
     */
    public RCallContinuation(OnboardingFlow owner, Nf.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.processPendingState(this);
    }
}
