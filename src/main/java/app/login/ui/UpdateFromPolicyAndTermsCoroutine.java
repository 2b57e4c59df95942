package app.login.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Sets the third field, the CTA flag, from the input check and the policy flag. Unlike the
 * toggles, it does not revalidate the form.
 */
public final class UpdateFromPolicyAndTermsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final RegisterViewModel viewModel;

	public UpdateFromPolicyAndTermsCoroutine(RegisterViewModel registerViewModel, Continuation continuation) {
		super(2, continuation);
		this.viewModel = registerViewModel;
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		// The fresh copy runs to completion here, so invoke always returns Unit.
		UpdateFromPolicyAndTermsCoroutine updateFromPolicyAndTermsCoroutine = (UpdateFromPolicyAndTermsCoroutine) create(scope, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		updateFromPolicyAndTermsCoroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object scope, Continuation continuation) {
		return new UpdateFromPolicyAndTermsCoroutine(this.viewModel, continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		Object value;
		AuthenticationRegisterUiState authRegisterUiState;
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		RegisterViewModel registerViewModel = this.viewModel;
		MutableStateFlow mutableStateFlow = registerViewModel.uiState;
		// The input check is re-read on every retry, so the stored value matches the state that was
		// actually replaced.
		do {
			value = mutableStateFlow.getValue();
			// 1019 is 1023 minus 4: only bit 2, the third field argument, takes the passed value.
			AuthenticationRegisterUiState authRegisterUiState2 = (AuthenticationRegisterUiState) value;
			// the mask marks which fields keep their current value
			authRegisterUiState = authRegisterUiState2.copy(authRegisterUiState2.getEmailInputText(), authRegisterUiState2.getPasswordInputText(), registerViewModel.inputsValid && authRegisterUiState2.isPolicyAndTermsChecked(), authRegisterUiState2.isLoading(), authRegisterUiState2.isPolicyAndTermsChecked(), authRegisterUiState2.isPromotionConsentChecked(), authRegisterUiState2.getErrorMessage(), authRegisterUiState2.getStaticText(), authRegisterUiState2.getStateEvent(), authRegisterUiState2.getCloseButtonStyle());
		} while (!mutableStateFlow.compareAndSet(value, authRegisterUiState));
		return Unit.INSTANCE;
	}
}
