package app.about2;

public final class AboutLoadContinuation extends Pf.c_2 {
    public Object result;
    public int label;
    public final AboutStateCollector owner;

    public AboutLoadContinuation(AboutStateCollector collector, Nf.d_2 continuation2) {
        super(continuation2);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering the collector with a null first argument
        // and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
