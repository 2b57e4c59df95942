/*
 * Coroutine body that writes typed text into the confirm-password field and then asks the view
 * model to recompute the button flag. handleConfirmNewPasswordTextChange launches one instance per
 * edit on the serial dispatcher, with the text captured at construction.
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

public final class ConfirmPasswordChange extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChangePasswordViewModel this$0;
   public final String password;

   public ConfirmPasswordChange(ChangePasswordViewModel $receiver, String password, Continuation $completion) {
      super(2, $completion);
      this.this$0 = $receiver;
      this.password = password;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is ignored; the copy carries the same view model and typed text, so
      // each run writes the string the user entered.
      return new ConfirmPasswordChange(this.this$0, this.password, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      ConfirmPasswordChange lambda = (ConfirmPasswordChange)this.create((CoroutineScope)p1, (Continuation)p2);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure($result);
      ChangePasswordViewModel viewModel = this.this$0;
      MutableStateFlow state = viewModel.state;

      Object $this$update;
      ScreenChangePasswordUiState current;
      ScreenChangePasswordUiState updated;
      do {
         $this$update = state.getValue();
         current = (ScreenChangePasswordUiState)$this$update;
         // withText is applied to the field read on this pass, so a retry after a failed
         // compareAndSet starts from the latest field rather than a stale one.
         InputFieldState confirmText = current.getConfirmNewPasswordInputText().withText(this.password);
         updated = current.copy(current.getStaticText(), current.getCurrentPasswordInputText(), current.getNewPasswordInputText(), confirmText, current.isCtaEnabled(), current.isLoading(), current.getErrorMessage(), current.getStateEvent());
      } while(!state.compareAndSet($this$update, updated));

      // Called only after the swap succeeds, so the launched UpdateCtaEnabled reads a state that
      // already holds this text.
      ChangePasswordViewModel.refreshCtaEnabled(viewModel);
      return Unit.INSTANCE;
   }
}
