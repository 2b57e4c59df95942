package app.changepassword;

import Nf.d_2;

import app.onboarding.EmitLambda;

public final class InvokeSuspendContinuation extends Pf.c_2 {
   public Object result;
   public int label;
   public final EmitLambda block;

   public InvokeSuspendContinuation(EmitLambda base, d_2 completion) {
      super(completion);
      this.block = base;
   }

   @Override
   public final Object invokeSuspend(Object r1) {
      this.result = r1;
      // marks the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      // Passes this continuation back so the block resumes with the stored result and the flagged
      // label.
      return this.block.a(null, this);
   }
}
