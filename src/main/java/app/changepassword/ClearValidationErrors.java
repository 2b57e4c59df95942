package app.changepassword;

import gg.E_2;

import jg.b0_2;

import Nf.d_2;
import Wf.e_2;

public final class ClearValidationErrors extends Pf.i implements e_2 {
   public final ChangePasswordViewModel this$0;

   public ClearValidationErrors(ChangePasswordViewModel $receiver, d_2 $completion) {
      super(2, $completion);
      this.this$0 = $receiver;
   }

   @Override
   public final d_2 create(Object value, d_2 completion) {
      return new ClearValidationErrors(this.this$0, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      ClearValidationErrors lambda = (ClearValidationErrors)this.create((E_2)p1, (d_2)p2);
      Jf.w_2 unit = Jf.w_2.a;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Of.a_2 suspended = Of.a_2.COROUTINE_SUSPENDED;
      s4.b_2.m0($result);
      b0_2 state = this.this$0.state;

      // Loops until the compare-and-set succeeds. All three errors clear together from the same
      // snapshot, never one field at a time.
      while(true) {
         Object $this$update = state.getValue();
         ScreenChangePasswordUiState current = (ScreenChangePasswordUiState)$this$update;
         TextFieldState currentText = current.currentPasswordInputText.clearError();
         TextFieldState newText = current.newPasswordInputText.clearError();
         TextFieldState confirmText = current.confirmNewPasswordInputText.clearError();
         // Mask 241 clears bits 1 to 3, so the three text fields are replaced in one swap and
         // every other field is kept.
         ScreenChangePasswordUiState updated = ScreenChangePasswordUiState.copy$default(current, null, currentText, newText, confirmText, false, false, null, null, 241);
         if (state.i($this$update, updated)) {
            return Jf.w_2.a;
         }
      }
   }
}
