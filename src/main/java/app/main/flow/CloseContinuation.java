/*
 * Keeps the state of AuthNavigator.goToPelvaVan while it is suspended. When resumed, invokeSuspend
 * stores the result and calls that method again with this frame.
 */
package app.main.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.zenladex.pokpok.android.MainActivity;

public final class CloseContinuation extends ContinuationImpl {

    public AuthNavigator navigator;

    public MainActivity activity;

    public Object result;

    public int label;

    public final AuthNavigator owner;

    public CloseContinuation(AuthNavigator owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before re-entry so goToPelvaVan can read the value it was resumed
        // with.
        this.result = result;
        // The sign bit on label marks a resume, so goToPelvaVan continues this saved frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.goToPelvaVan(null, this);
    }
}
