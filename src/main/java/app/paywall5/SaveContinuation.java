package app.paywall5;

import app.paywall.ProductOffer;

import Pf.c_2;

public final class SaveContinuation extends c_2 {
    public ProductOffer item;
    public int label;
    public final PaywallViewModel owner;
    public PaywallParams presenter;
    public ProductOffer product;
    public Object result;
    public PaywallViewModel step;
    public String type;
    public String value;
    /**
     * These fields keep save's locals across suspension points, so they are restored when the
     * continuation resumes.
     */
    public String group;

    public SaveContinuation(PaywallViewModel paywallViewModel, c_2 continuation2) {
        super(continuation2);
        this.owner = paywallViewModel;
    }

    @Override // Pf.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as being resumed
        this.label |= 0x80000000;
        // Re-enters save with this continuation so it resumes at the saved label.
        return this.owner.save(null, this);
    }
}
