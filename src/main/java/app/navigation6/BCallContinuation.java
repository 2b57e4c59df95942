package app.navigation6;

public final class BCallContinuation extends Pf.c_2 {
    public boolean flag;
    public Object result;
    public int label;
    public final OnboardingFlow owner;

    public BCallContinuation(OnboardingFlow owner, Pf.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // Flags label as resumed so isFeatureFlagEnabled reuses this frame and its saved step.
        this.label |= Integer.MIN_VALUE;
        return owner.isFeatureFlagEnabled(0, this);
    }
}
