/*
 * Composable content that draws PasswordVisibilityIcon bound to a shared MutableState<Boolean>.
 * kind picks a branch, but all three branches make the same call, so every kind value draws the
 * same icon.
 */
package app.changepassword;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.ui.auth.AuthComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2<Object, Object, Object> {
   public final int kind;
   public final MutableState<Boolean> content;

   public ComposableLambda(MutableState<Boolean> content, int kind) {
      this.kind = kind;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Each branch first reads the composer and the change bits from the two arguments, then
      // decides whether to skip.
      switch(this.kind) {
      case 0:
         Composer $composer = (Composer)composerArg;
         int $changed = ((Number)changedArg).intValue();
         // skip when the inputs are unchanged and the composer allows skipping
         if ((($changed & 11) ^ 2) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
         } else {
            AuthComponentsKt.PasswordVisibilityIcon(this.content, $composer, 6);
         }

         return Unit.INSTANCE;
      case 1:
         $composer = (Composer)composerArg;
         $changed = ((Number)changedArg).intValue();
         if ((($changed & 11) ^ 2) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
         } else {
            AuthComponentsKt.PasswordVisibilityIcon(this.content, $composer, 6);
         }

         return Unit.INSTANCE;
      default:
         $composer = (Composer)composerArg;
         $changed = ((Number)changedArg).intValue();
         if ((($changed & 11) ^ 2) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
         } else {
            AuthComponentsKt.PasswordVisibilityIcon(this.content, $composer, 6);
         }

         return Unit.INSTANCE;
      }
   }
}
