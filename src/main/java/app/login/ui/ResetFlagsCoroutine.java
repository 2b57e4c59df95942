/*
 * Clears the state event in the view model's UI state. One pass reads the current state and builds
 * a copy that keeps every field except the state event, which becomes null. It stores the copy
 * with compareAndSet and retries if another writer changed the state in between. invoke makes a
 * fresh instance through create and runs its body once, without suspending.
 */
package app.login.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResetFlagsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final RegisterViewModel viewModel;

	public ResetFlagsCoroutine(RegisterViewModel registerViewModel, Continuation continuation) {
		super(2, continuation);
		this.viewModel = registerViewModel;
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		ResetFlagsCoroutine resetFlagsCoroutine = (ResetFlagsCoroutine) create(scope, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		// The body always returns Unit and never suspends, so dropping its result here loses
		// nothing.
		resetFlagsCoroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object scope, Continuation continuation) {
		return new ResetFlagsCoroutine(this.viewModel, continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Object value;
		AuthenticationRegisterUiState authRegisterUiState;
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failure that the coroutine was resumed with is rethrown before any state is touched.
		ResultKt.throwOnFailure(result);
		MutableStateFlow mutableStateFlow = this.viewModel.uiState;
		// compareAndSet fails if the value was replaced after getValue, so the loop rereads and
		// rebuilds the copy. Without this retry, a concurrent update would be overwritten.
		do {
			value = mutableStateFlow.getValue();
			// the mask marks which fields keep their current value
			AuthenticationRegisterUiState current = (AuthenticationRegisterUiState) value;
			// The ninth argument, null, is the state event; all other arguments carry the current
			// values over.
			authRegisterUiState = current.copy(current.getEmailInputText(), current.getPasswordInputText(), current.isCtaEnabled(), current.isLoading(), current.isPolicyAndTermsChecked(), current.isPromotionConsentChecked(), current.getErrorMessage(), current.getStaticText(), null, current.getCloseButtonStyle());
		} while (!mutableStateFlow.compareAndSet(value, authRegisterUiState));
		return Unit.INSTANCE;
	}
}
