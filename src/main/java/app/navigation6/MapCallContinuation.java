/*
 * Holds the suspended state of OnboardingFlow.findPreviousIndex. The index and the map are kept in
 * these fields while the call is suspended. On resume, findPreviousIndex is re-entered with this
 * frame.
 */
package app.navigation6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.LinkedHashMap;

public final class MapCallContinuation extends ContinuationImpl {
    public int index;
    public Object result;
    public int label;
    public OnboardingFlow receiver;
    public LinkedHashMap map;
    public final OnboardingFlow owner;

    public MapCallContinuation(OnboardingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // The sign bit marks a resume, so findPreviousIndex takes index and map from here, not
        // from its 0 argument.
        this.label |= Integer.MIN_VALUE;
        return owner.findPreviousIndex(0, this);
    }
}
