package app.melrerix;

import app.about2.AboutRepository;

import Pf.c_2;

public final class FetchContinuation extends c_2 {
    public int label;
    public final AboutRepository owner;
    public Object result;

    public FetchContinuation(AboutRepository jVar, Nf.d_2 continuation2) {
        super(continuation2);
        this.owner = jVar;
    }

    @Override // Pf.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as being resumed
        this.label |= 0x80000000;
        // Re-enters fetch with this continuation so it resumes instead of restarting.
        return this.owner.fetch(null, this);
    }
}
