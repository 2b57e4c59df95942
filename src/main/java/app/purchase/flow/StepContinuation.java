/*
 * Keeps the state of PurchaseController.runStep while it is suspended, with a field that can hold
 * a MutableStateFlow. On resume, invokeSuspend records the value, sets label's sign bit and calls
 * runStep on owner with this frame.
 */
package app.purchase.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StepContinuation extends ContinuationImpl {
    public MutableStateFlow flow;

    public Object result;
    public final PurchaseController owner;

    public int label;

    public StepContinuation(PurchaseController controller, Continuation<Object> continuation) {
        super(continuation);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runStep(this);
    }
}
