/*
 * Clears the errors on the email and password inputs in the view model's UI state. One pass reads
 * the current state, replaces the two input entries with their clearError() results and keeps
 * every other field. It then stores the copy with compareAndSet, retrying until no other writer
 * has changed the state in between. invoke creates a fresh instance through create and runs the
 * body once, without suspending.
 */
package app.login.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SetFlagsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final RegisterViewModel viewModel;

	public SetFlagsCoroutine(RegisterViewModel registerViewModel, Continuation continuation) {
		super(2, continuation);
		this.viewModel = registerViewModel;
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		SetFlagsCoroutine setFlagsCoroutine = (SetFlagsCoroutine) create(scope, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		// The body always returns Unit and never suspends, so discarding its result and returning
		// Unit loses nothing.
		setFlagsCoroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object scope, Continuation continuation) {
		return new SetFlagsCoroutine(this.viewModel, continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		Object value;
		AuthenticationRegisterUiState authRegisterUiState;
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failure that the coroutine was resumed with is rethrown before any state changes.
		ResultKt.throwOnFailure(obj);
		MutableStateFlow mutableStateFlow = this.viewModel.uiState;
		// Each retry rereads the value, so clearError is applied to the latest inputs and a
		// concurrent update is not overwritten.
		do {
			value = mutableStateFlow.getValue();
			AuthenticationRegisterUiState authRegisterUiState2 = (AuthenticationRegisterUiState) value;
			// the mask marks which fields keep their current value
			authRegisterUiState = authRegisterUiState2.copy(authRegisterUiState2.emailField.clearError(), authRegisterUiState2.passwordField.clearError(), authRegisterUiState2.isCtaEnabled(), authRegisterUiState2.isLoading(), authRegisterUiState2.isPolicyAndTermsChecked(), authRegisterUiState2.isPromotionConsentChecked(), authRegisterUiState2.getErrorMessage(), authRegisterUiState2.getStaticText(), authRegisterUiState2.getStateEvent(), authRegisterUiState2.getCloseButtonStyle());
		} while (!mutableStateFlow.compareAndSet(value, authRegisterUiState));
		return Unit.INSTANCE;
	}
}
