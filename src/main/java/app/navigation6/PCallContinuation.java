package app.navigation6;

import app.onboarding10.NavigationStep;

public final class PCallContinuation extends Pf.c_2 {
    public Object result;
    public int label;
    public OnboardingFlow receiver;
    public NavigationStep source;
    public Integer first;
    public Integer second;
    public final OnboardingFlow owner;

    public PCallContinuation(OnboardingFlow owner, Pf.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // Marks a resume so processEntry continues at label's saved step, with source, first and
        // second kept on this frame.
        this.label |= Integer.MIN_VALUE;
        return owner.processEntry(null, this);
    }
}
