package app.login.ui;

import app.account.AccountViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncFlagToPreferencesContinuation extends ContinuationImpl {
	public AccountViewModel cause;
	public final RegisterViewModel viewModel;
	public Object result;
	public int suspendState;

	public SyncFlagToPreferencesContinuation(RegisterViewModel registerViewModel, Continuation continuation) {
		super(continuation);
		this.viewModel = registerViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit marks a resumption, so finishRegistration carries on with this object
		// rather than starting over.
		this.suspendState |= 0x8000_0000;
		return this.viewModel.finishRegistration(this);
	}
}
