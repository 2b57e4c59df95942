/*
 * Bundles the six handlers the change-password screen invokes. Three are ChangePasswordCallbacks,
 * for close, submit and clearing the state event, and three are String handlers for the current,
 * new and confirm password fields. Instances are immutable value holders whose toString, hashCode
 * and equals cover all six fields in declaration order.
 */
package app.changepassword;

import kotlin.jvm.functions.Function1;

public final class Callbacks {
   public final ChangePasswordCallbacks onCloseClicked;
   public final Function1<String, ?> onCurrentPasswordTextChanged;
   public final Function1<String, ?> onNewPasswordTextChanged;
   public final Function1<String, ?> onConfirmNewPasswordTextChanged;
   public final ChangePasswordCallbacks onCtaClicked;
   public final ChangePasswordCallbacks consumeStateEvent;

   /**
    * Fields are stored as given with no null check, yet hashCode and equals call methods on every
    * field, so each argument must be non-null for those two methods to work.
    */
   public Callbacks(ChangePasswordCallbacks onCloseClicked, Function1<String, ?> onCurrentPasswordTextChanged, Function1<String, ?> onNewPasswordTextChanged, Function1<String, ?> onConfirmNewPasswordTextChanged, ChangePasswordCallbacks onCtaClicked, ChangePasswordCallbacks consumeStateEvent) {
      super();
      this.onCloseClicked = onCloseClicked;
      this.onCurrentPasswordTextChanged = onCurrentPasswordTextChanged;
      this.onNewPasswordTextChanged = onNewPasswordTextChanged;
      this.onConfirmNewPasswordTextChanged = onConfirmNewPasswordTextChanged;
      this.onCtaClicked = onCtaClicked;
      this.consumeStateEvent = consumeStateEvent;
   }

   @Override
   public final String toString() {
      return "Callbacks(onCloseClicked=" + this.onCloseClicked + ", onCurrentPasswordTextChanged=" + this.onCurrentPasswordTextChanged + ", onNewPasswordTextChanged=" + this.onNewPasswordTextChanged + ", onConfirmNewPasswordTextChanged=" + this.onConfirmNewPasswordTextChanged + ", onCtaClicked=" + this.onCtaClicked + ", consumeStateEvent=" + this.consumeStateEvent + ")";
   }

   @Override
   public final int hashCode() {
      // Folds the six field hashes with multiplier 31, wrapping on int overflow; with every field
      // hash equal to 1 the steps give 31, 992, 30783, 954304, 29583455 and finally 29583456.
      int result = this.onCloseClicked.hashCode() * 31;
      result = (this.onCurrentPasswordTextChanged.hashCode() + result) * 31;
      result = (this.onNewPasswordTextChanged.hashCode() + result) * 31;
      result = (this.onConfirmNewPasswordTextChanged.hashCode() + result) * 31;
      result = (this.onCtaClicked.hashCode() + result) * 31;
      return this.consumeStateEvent.hashCode() + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Callbacks) {
            Callbacks callbacks = (Callbacks)other;
            // Each field is compared with its own equals; for Java method references such as those
            // ChangePasswordViewModel passes, that is identity, so two Callbacks built from
            // separately created references are unequal.
            if (this.onCloseClicked.equals(callbacks.onCloseClicked) && this.onCurrentPasswordTextChanged.equals(callbacks.onCurrentPasswordTextChanged) && this.onNewPasswordTextChanged.equals(callbacks.onNewPasswordTextChanged) && this.onConfirmNewPasswordTextChanged.equals(callbacks.onConfirmNewPasswordTextChanged) && this.onCtaClicked.equals(callbacks.onCtaClicked) && this.consumeStateEvent.equals(callbacks.consumeStateEvent)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
