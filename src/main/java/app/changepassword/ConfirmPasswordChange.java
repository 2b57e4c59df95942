package app.changepassword;

import gg.E_2;

import jg.b0_2;

import Nf.d_2;
import Wf.e_2;

public final class ConfirmPasswordChange extends Pf.i implements e_2 {
   public final ChangePasswordViewModel this$0;
   public final String password;

   public ConfirmPasswordChange(ChangePasswordViewModel $receiver, String password, d_2 $completion) {
      super(2, $completion);
      this.this$0 = $receiver;
      this.password = password;
   }

   @Override
   public final d_2 create(Object value, d_2 completion) {
      return new ConfirmPasswordChange(this.this$0, this.password, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      ConfirmPasswordChange lambda = (ConfirmPasswordChange)this.create((E_2)p1, (d_2)p2);
      Jf.w_2 unit = Jf.w_2.a;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Of.a_2 suspended = Of.a_2.COROUTINE_SUSPENDED;
      s4.b_2.m0($result);
      ChangePasswordViewModel viewModel = this.this$0;
      b0_2 state = viewModel.state;

      Object $this$update;
      ScreenChangePasswordUiState current;
      ScreenChangePasswordUiState updated;
      // Retries the compare-and-set until no other writer intervened; confirmText is rebuilt from
      // each fresh read.
      do {
         $this$update = state.getValue();
         current = (ScreenChangePasswordUiState)$this$update;
         TextFieldState confirmText = current.confirmNewPasswordInputText.withText(this.password);
         // Mask 247 clears only bit 3, so only the fourth field, the confirm text, is replaced and
         // every other field is kept.
         updated = ScreenChangePasswordUiState.copy$default(current, null, null, null, confirmText, false, false, null, null, 247);
      } while(!state.i($this$update, updated));

      // Runs after the swap so the separately launched CTA check sees the new text.
      ChangePasswordViewModel.refreshCtaEnabled(viewModel);
      return Jf.w_2.a;
   }
}
