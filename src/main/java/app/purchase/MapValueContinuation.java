package app.purchase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for SubscriptionOptionResolver.resolveOption. Besides result and label, it has
 * three string slots and a writable resolver slot. owner2 is the fixed resolver that invokeSuspend
 * calls back with a null first argument and this frame.
 */
public final class MapValueContinuation extends ContinuationImpl {
    public String first;
    public Object result;
    public int label;
    /**
     * Distinct from owner2: this slot can be reassigned, while owner2 is final and set only by the
     * constructor.
     */
    public SubscriptionOptionResolver owner;
    public String second;
    public String third;
    public final SubscriptionOptionResolver owner2;
    public MapValueContinuation(SubscriptionOptionResolver subscriptionOptionResolver, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = subscriptionOptionResolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner2.resolveOption(null, this);
    }
}
