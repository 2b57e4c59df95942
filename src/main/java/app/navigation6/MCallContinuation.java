/*
 * Holds the suspended state of OnboardingFlow.isBlockingIndex. The index and the map are kept in
 * these fields across the suspension. On resume, isBlockingIndex is re-entered with this frame.
 */
package app.navigation6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.LinkedHashMap;

public final class MCallContinuation extends ContinuationImpl {
    public int index;
    public Object result;
    public int label;
    public OnboardingFlow receiver;
    public LinkedHashMap map;
    public final OnboardingFlow owner;

    public MCallContinuation(OnboardingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // The sign bit marks a resume, so isBlockingIndex continues from label with the saved
        // index and map.
        this.label |= Integer.MIN_VALUE;
        return owner.isBlockingIndex(0, this);
    }
}
