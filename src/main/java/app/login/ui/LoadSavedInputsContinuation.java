package app.login.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSavedInputsContinuation extends ContinuationImpl {
	public final RegisterViewModel viewModel;
	public Object result;
	public int label;

	public LoadSavedInputsContinuation(RegisterViewModel registerViewModel, Continuation continuation) {
		super(continuation);
		this.viewModel = registerViewModel;
	}

	@Override
	public final Object invokeSuspend(Object suspendResult) {
		this.result = suspendResult;
		// The sign bit marks a resumption, so readEmail continues with this object and its
		// stored result.
		this.label |= 0x8000_0000;
		return this.viewModel.readEmail(this);
	}
}
