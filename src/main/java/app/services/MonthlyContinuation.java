package app.services;

public final class MonthlyContinuation extends Pf.c_2 {
    public Object result;
    public pg.a_2 mutex;
    public Object value;
    public int label;
    public final SubscriptionGate gate;

    public MonthlyContinuation(SubscriptionGate subscriptionGate, Pf.c_2 continuation2) {
        super(continuation2);
        this.gate = subscriptionGate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the sign bit of label and keeps its lower bits before re-entering loadMonthly with
        // this object.
        this.label |= Integer.MIN_VALUE;
        return SubscriptionGate.loadMonthly(this.gate, this);
    }
}
