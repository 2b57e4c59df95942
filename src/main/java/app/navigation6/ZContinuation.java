/*
 * Holds the suspended state of OnboardingFlow.handleOffer. The paywall config and a boolean are
 * kept in these fields across the suspension. On resume, handleOffer is re-entered with this
 * frame.
 */
package app.navigation6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.paywall2.PaywallConfig;

public final class ZContinuation extends ContinuationImpl {
    public PaywallConfig source;
    public Object result;
    public int label;
    public OnboardingFlow receiver;
    public boolean flag;
    public final OnboardingFlow owner;

    public ZContinuation(OnboardingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // The sign bit marks a resume, so handleOffer takes source and flag from here instead of
        // its null and false arguments.
        this.label |= Integer.MIN_VALUE;
        return owner.handleOffer(null, false, this);
    }
}
