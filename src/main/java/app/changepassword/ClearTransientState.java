package app.changepassword;

import gg.E_2;

import jg.b0_2;

import Nf.d_2;
import Wf.e_2;

/**
 * Coroutine body that blanks the last state field. Invoke builds a fresh instance per call and
 * runs it at once.
 */
public final class ClearTransientState extends Pf.i implements e_2 {
   public final ChangePasswordViewModel this$0;

   public ClearTransientState(ChangePasswordViewModel $receiver, d_2 $completion) {
      super(2, $completion);
      this.this$0 = $receiver;
   }

   @Override
   public final d_2 create(Object value, d_2 completion) {
      return new ClearTransientState(this.this$0, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      ClearTransientState lambda = (ClearTransientState)this.create((E_2)p1, (d_2)p2);
      Jf.w_2 unit = Jf.w_2.a;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Of.a_2 suspended = Of.a_2.COROUTINE_SUSPENDED;
      s4.b_2.m0($result);
      b0_2 state = this.this$0.state;

      Object $this$update;
      ScreenChangePasswordUiState updated;
      // Compare-and-set loop: retries if another writer changed the state between read and swap.
      // The last field becomes null.
      do {
         $this$update = state.getValue();
         // mask 127 keeps every field except the last one
         updated = ScreenChangePasswordUiState.copy$default((ScreenChangePasswordUiState)$this$update, null, null, null, null, false, false, null, null, 127);
      } while(!state.i($this$update, updated));

      return Jf.w_2.a;
   }
}
