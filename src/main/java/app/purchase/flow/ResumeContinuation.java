/*
 * Keeps the state of the static PurchaseController.resumeFlow while it is suspended. On resume,
 * invokeSuspend stores the result, sets label's sign bit to mark a resume, and passes outerOwner
 * and itself back to resumeFlow.
 */
package app.purchase.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public PurchaseController savedOwner;

    public PurchaseController savedController;

    public Object result;
    public int label;

    public final PurchaseController outerOwner;

    public ResumeContinuation(PurchaseController controller, Continuation<Object> continuation) {
        super(continuation);
        this.outerOwner = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return PurchaseController.resumeFlow(this.outerOwner, this);
    }
}
