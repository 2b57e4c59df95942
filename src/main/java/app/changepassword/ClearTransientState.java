/*
 * Coroutine body that sets the state event to null and keeps every other field of the
 * change-password state. invoke builds a fresh instance through create for each run and drives
 * invokeSuspend once. That body never suspends, so it finishes in one call and the suspend marker
 * it fetches goes unused.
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

public final class ClearTransientState extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChangePasswordViewModel this$0;

   public ClearTransientState(ChangePasswordViewModel $receiver, Continuation $completion) {
      super(2, $completion);
      this.this$0 = $receiver;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ClearTransientState(this.this$0, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      ClearTransientState lambda = (ClearTransientState)this.create((CoroutineScope)p1, (Continuation)p2);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows if this coroutine was resumed with a failure, before the state is touched.
      ResultKt.throwOnFailure($result);
      MutableStateFlow state = this.this$0.state;

      Object $this$update;
      ScreenChangePasswordUiState updated;
      do {
         $this$update = state.getValue();
         // mask 127 keeps every field except the last one
         ScreenChangePasswordUiState current = (ScreenChangePasswordUiState)$this$update;
         // Built from the value read on this pass; if compareAndSet fails because another
         // coroutine changed a field, the loop rereads, so that other change is kept.
         updated = current.copy(current.getStaticText(), current.getCurrentPasswordInputText(), current.getNewPasswordInputText(), current.getConfirmNewPasswordInputText(), current.isCtaEnabled(), current.isLoading(), current.getErrorMessage(), null);
      } while(!state.compareAndSet($this$update, updated));

      return Unit.INSTANCE;
   }
}
