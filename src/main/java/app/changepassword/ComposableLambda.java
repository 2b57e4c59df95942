package app.changepassword;

import M.X_2;

import app.ui.auth.AuthComponents;

/**
 * All three kinds draw the same password visibility icon; kind only picks the switch branch.
 */
public final class ComposableLambda implements Wf.e_2 {
   public final int kind;
   public final X_2 content;

   public ComposableLambda(X_2 content, int kind) {
      this.kind = kind;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0:
         M.o_2 $composer = (M.o_2)composerArg;
         int $changed = ((Number)changedArg).intValue();
         // skip when the inputs are unchanged and the composer allows skipping
         if ((($changed & 11) ^ 2) == 0 && $composer.z()) {
            $composer.M();
         } else {
            // Passes the content through with a fixed changed value of 6, ignoring the incoming
            // $changed.
            AuthComponents.PasswordVisibilityIcon(this.content, $composer, 6);
         }

         return Jf.w_2.a;
      case 1:
         $composer = (M.o_2)composerArg;
         $changed = ((Number)changedArg).intValue();
         if ((($changed & 11) ^ 2) == 0 && $composer.z()) {
            $composer.M();
         } else {
            AuthComponents.PasswordVisibilityIcon(this.content, $composer, 6);
         }

         return Jf.w_2.a;
      default:
         $composer = (M.o_2)composerArg;
         $changed = ((Number)changedArg).intValue();
         if ((($changed & 11) ^ 2) == 0 && $composer.z()) {
            $composer.M();
         } else {
            AuthComponents.PasswordVisibilityIcon(this.content, $composer, 6);
         }

         return Jf.w_2.a;
      }
   }
}
