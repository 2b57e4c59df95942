/*
 * Coroutine body that recomputes the button flag from the three password texts and writes it back
 * in one atomic state update. ChangePasswordViewModel.refreshCtaEnabled launches it on
 * Dispatchers.Default after each text edit, and since it never suspends, invoke completes it in
 * one call.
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

public final class UpdateCtaEnabled extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChangePasswordViewModel this$0;

   public UpdateCtaEnabled(ChangePasswordViewModel $receiver, Continuation $completion) {
      super(2, $completion);
      this.this$0 = $receiver;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new UpdateCtaEnabled(this.this$0, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      UpdateCtaEnabled lambda = (UpdateCtaEnabled)this.create((CoroutineScope)p1, (Continuation)p2);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure($result);
      MutableStateFlow state = this.this$0.state;

      // Each pass rereads all three texts, so the stored flag matches the texts of the exact state
      // it replaced.
      while(true) {
         Object $this$update = state.getValue();
         ScreenChangePasswordUiState current = (ScreenChangePasswordUiState)$this$update;
         // the button is enabled only when no password field is blank
         boolean ctaEnabled = (kotlin.text.StringsKt.isBlank(current.getCurrentPasswordInputText().getText()) ^ true) && (kotlin.text.StringsKt.isBlank(current.getNewPasswordInputText().getText()) ^ true) && (kotlin.text.StringsKt.isBlank(current.getConfirmNewPasswordInputText().getText()) ^ true);
         ScreenChangePasswordUiState updated = current.copy(current.getStaticText(), current.getCurrentPasswordInputText(), current.getNewPasswordInputText(), current.getConfirmNewPasswordInputText(), ctaEnabled, current.isLoading(), current.getErrorMessage(), current.getStateEvent());
         // On failure the flag is recomputed rather than stored against stale texts.
         if (state.compareAndSet($this$update, updated)) {
            return Unit.INSTANCE;
         }
      }
   }
}
