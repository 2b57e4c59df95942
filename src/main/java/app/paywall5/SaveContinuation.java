package app.paywall5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.paywall.ProductOffer;

public final class SaveContinuation extends ContinuationImpl {
    public ProductOffer item;
    public int label;
    public final PaywallViewModel owner;
    public Params presenter;
    public ProductOffer product;
    public Object result;
    public PaywallViewModel step;
    public String type;
    public String value;
    /**
     * These fields keep buildPaywallState's locals across suspension points, so they are restored when the
     * continuation resumes.
     */
    public String group;

    public SaveContinuation(PaywallViewModel paywallViewModel, Continuation<Object> continuation2) {
        super(continuation2);
        this.owner = paywallViewModel;
    }

    @Override // Pf.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as being resumed
        this.label |= 0x80000000;
        // Re-enters buildPaywallState with this continuation so it resumes at the saved label.
        return this.owner.buildPaywallState(null, this);
    }
}
