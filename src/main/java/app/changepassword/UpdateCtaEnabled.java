package app.changepassword;

import gg.E_2;

import jg.b0_2;

import Nf.d_2;
import Wf.e_2;

public final class UpdateCtaEnabled extends Pf.i implements e_2 {
   public final ChangePasswordViewModel this$0;

   public UpdateCtaEnabled(ChangePasswordViewModel $receiver, d_2 $completion) {
      super(2, $completion);
      this.this$0 = $receiver;
   }

   @Override
   public final d_2 create(Object value, d_2 completion) {
      return new UpdateCtaEnabled(this.this$0, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      UpdateCtaEnabled lambda = (UpdateCtaEnabled)this.create((E_2)p1, (d_2)p2);
      Jf.w_2 unit = Jf.w_2.a;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Of.a_2 suspended = Of.a_2.COROUTINE_SUSPENDED;
      s4.b_2.m0($result);
      b0_2 state = this.this$0.state;

      // Recomputes the flag from each fresh read, so a retry never stores a flag based on stale
      // text.
      while(true) {
         Object $this$update = state.getValue();
         ScreenChangePasswordUiState current = (ScreenChangePasswordUiState)$this$update;
         // the button is enabled only when no password field is blank
         boolean ctaEnabled = (eg.f.u0(current.currentPasswordInputText.text) ^ true) && (eg.f.u0(current.newPasswordInputText.text) ^ true) && (eg.f.u0(current.confirmNewPasswordInputText.text) ^ true);
         // Mask 239 clears only bit 4, so only the fifth field, the CTA flag, changes.
         ScreenChangePasswordUiState updated = ScreenChangePasswordUiState.copy$default(current, null, null, null, null, ctaEnabled, false, null, null, 239);
         if (state.i($this$update, updated)) {
            return Jf.w_2.a;
         }
      }
   }
}
