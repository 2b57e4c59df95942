package app.login.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestoreSessionContinuation extends ContinuationImpl {
	public final RegisterViewModel viewModel;
	public Object result;
	public int label;

	public RestoreSessionContinuation(RegisterViewModel registerViewModel, Continuation continuation) {
		super(continuation);
		this.viewModel = registerViewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit marks a resumption, so readPassword continues with this same
		// continuation.
		this.label |= 0x8000_0000;
		return this.viewModel.readPassword(this);
	}
}
