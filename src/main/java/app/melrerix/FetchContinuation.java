/*
 * Holds the suspended state of AboutRepository.fetch. The label records where fetch paused, and
 * result holds the value it resumes with.
 */
package app.melrerix;

import app.data.AboutRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public int label;
    public final AboutRepository owner;
    public Object result;

    public FetchContinuation(AboutRepository jVar, Continuation continuation2) {
        super(continuation2);
        this.owner = jVar;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as being resumed
        this.label |= 0x80000000;
        // Re-enters fetch with this continuation so it can pick up at the saved label.
        return this.owner.fetch(null, this);
    }
}
