/*
 * Coroutine body, launched by ChangePasswordViewModel.onDeactivated, that calls clearError on the
 * current, new and confirm password fields in one atomic state update. Texts, the button and
 * loading flags, the screen error message and the state event pass through unchanged, so only the
 * per-field errors are reset.
 */
package app.changepassword;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.input.InputFieldState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearValidationErrors extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChangePasswordViewModel this$0;

   public ClearValidationErrors(ChangePasswordViewModel $receiver, Continuation $completion) {
      super(2, $completion);
      this.this$0 = $receiver;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ClearValidationErrors(this.this$0, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      ClearValidationErrors lambda = (ClearValidationErrors)this.create((CoroutineScope)p1, (Continuation)p2);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure($result);
      MutableStateFlow state = this.this$0.state;

      // Loops until compareAndSet succeeds, and each retry calls clearError on the freshly read
      // fields, so text typed between the read and the swap is not lost.
      while(true) {
         Object $this$update = state.getValue();
         ScreenChangePasswordUiState current = (ScreenChangePasswordUiState)$this$update;
         InputFieldState currentText = current.getCurrentPasswordInputText().clearError();
         InputFieldState newText = current.getNewPasswordInputText().clearError();
         InputFieldState confirmText = current.getConfirmNewPasswordInputText().clearError();
         ScreenChangePasswordUiState updated = current.copy(current.getStaticText(), currentText, newText, confirmText, current.isCtaEnabled(), current.isLoading(), current.getErrorMessage(), current.getStateEvent());
         // A failed swap means the state changed after the read; returning only on success keeps
         // the method from finishing without having cleared the errors.
         if (state.compareAndSet($this$update, updated)) {
            return Unit.INSTANCE;
         }
      }
   }
}
