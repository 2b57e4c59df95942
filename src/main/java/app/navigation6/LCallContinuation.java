package app.navigation6;

import java.util.LinkedHashMap;

public final class LCallContinuation extends Pf.c_2 {
    public int index;
    public Object result;
    public int label;
    public OnboardingFlow receiver;
    public LinkedHashMap map;
    public final OnboardingFlow owner;

    public LCallContinuation(OnboardingFlow owner, Pf.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // The sign bit flags a resume; isBlockingAt then continues from label using this frame's
        // index and map.
        this.label |= Integer.MIN_VALUE;
        return owner.isBlockingAt(0, this);
    }
}
