/*
 * Flips the promotion-consent flag in the view model's UI state, then has the view model
 * revalidate the form. The new state is a copy with only the sixth field negated. It is stored
 * with a compareAndSet loop, so an update made concurrently by another writer is never silently
 * lost. invoke creates a fresh instance through create and runs it once; nothing here suspends.
 */
package app.login.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TogglePromotionConsentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final RegisterViewModel viewModel;

	public TogglePromotionConsentCoroutine(RegisterViewModel registerViewModel, Continuation continuation) {
		super(2, continuation);
		this.viewModel = registerViewModel;
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		TogglePromotionConsentCoroutine togglePromotionConsentCoroutine = (TogglePromotionConsentCoroutine) create(scope, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		togglePromotionConsentCoroutine.invokeSuspend(unit);
		// Only Unit can come back from the body, so its result is dropped.
		return unit;
	}

	@Override
	public final Continuation create(Object scope, Continuation continuation) {
		return new TogglePromotionConsentCoroutine(this.viewModel, continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		Object value;
		AuthenticationRegisterUiState authRegisterUiState;
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed resume result is rethrown before the flag is touched.
		ResultKt.throwOnFailure(obj);
		RegisterViewModel registerViewModel = this.viewModel;
		MutableStateFlow mutableStateFlow = registerViewModel.uiState;
		// Each retry negates the freshly read flag, so two overlapping toggles leave it where it
		// started: false becomes true, then false again.
		do {
			value = mutableStateFlow.getValue();
			AuthenticationRegisterUiState authRegisterUiState2 = (AuthenticationRegisterUiState) value;
			// the mask marks which fields keep their current value
			authRegisterUiState = authRegisterUiState2.copy(authRegisterUiState2.getEmailInputText(), authRegisterUiState2.getPasswordInputText(), authRegisterUiState2.isCtaEnabled(), authRegisterUiState2.isLoading(), authRegisterUiState2.isPolicyAndTermsChecked(), !authRegisterUiState2.isPromotionConsentChecked(), authRegisterUiState2.getErrorMessage(), authRegisterUiState2.getStaticText(), authRegisterUiState2.getStateEvent(), authRegisterUiState2.getCloseButtonStyle());
		} while (!mutableStateFlow.compareAndSet(value, authRegisterUiState));
		// validateForm is called once per toggle, and only after compareAndSet succeeds, when the
		// flipped consent flag is already in uiState.
		registerViewModel.validateForm();
		Unit unit = Unit.INSTANCE;
		return unit;
	}
}
