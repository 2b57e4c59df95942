/*
 * Keeps the state of a suspended EmitLambda.emit call, so that on resume the stored result is kept
 * and emit runs again with this same continuation.
 */
package app.login.ui;

import app.onboarding.EmitLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
	public final EmitLambda emitLambda;
	public Object result;
	public int label;

	public EmitContinuation(EmitLambda emitLambda, Continuation continuation) {
		super(continuation);
		this.emitLambda = emitLambda;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit lets emit tell a resumption from a fresh call.
		this.label |= 0x8000_0000;
		return this.emitLambda.emit(null, this);
	}
}
