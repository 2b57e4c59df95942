package app.login.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OnFailureContinuation extends ContinuationImpl {
	public RegisterViewModel cachedOwner;
	public final RegisterViewModel viewModel;
	public Object result;
	public int label;

	public OnFailureContinuation(RegisterViewModel registerViewModel, Continuation continuation) {
		super(continuation);
		this.viewModel = registerViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit marks a resumption, so onAuthenticated continues with this object and its result.
		this.label |= 0x8000_0000;
		return this.viewModel.onAuthenticated(null, this);
	}
}
