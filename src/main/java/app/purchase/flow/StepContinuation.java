package app.purchase.flow;

import jg.b0_2;

public final class StepContinuation extends Pf.c_2 {
    public b0_2 flow;

    public Object result;
    public final PurchaseController owner;

    public int label;

    public StepContinuation(PurchaseController controller, Pf.c_2 continuation) {
        super(continuation);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label tells runStep it is resuming this frame, not starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runStep(this);
    }
}
