/*
 * Bundles the cancellation-reason screen's click, selection and text-input handlers into one
 * immutable value. Its equality, hashing and text form are all derived from the five fields.
 */
package app.subscription.cancellation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CancellationCallbacks {

  public final Function0<Unit> onCloseClicked;
  public final Function1<CancellationReason, Unit> onOptionSelected;
  public final Function0<Unit> onSkipAheadPressed;
  public final Function0<Unit> onCtaPressed;
  public final Function1<String, Unit> onOtherTextInputChanged;

  public CancellationCallbacks(
      Function0<Unit> onCloseClicked,
      Function1<CancellationReason, Unit> onOptionSelected,
      Function0<Unit> onSkipAheadPressed,
      Function0<Unit> onCtaPressed,
      Function1<String, Unit> onOtherTextInputChanged
  ) {
    this.onCloseClicked = onCloseClicked;
    this.onOptionSelected = onOptionSelected;
    this.onSkipAheadPressed = onSkipAheadPressed;
    this.onCtaPressed = onCtaPressed;
    this.onOtherTextInputChanged = onOtherTextInputChanged;
  }

  /**
   * Compares every handler with equals, which for function objects that don't override it means
   * the same instances. Two bundles built from separate lambdas therefore differ. A null field
   * makes this throw.
   */
  public final boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof CancellationCallbacks)) return false;

    final CancellationCallbacks that = (CancellationCallbacks) other;
    if (!onCloseClicked.equals(that.onCloseClicked)) return false;
    if (!onOptionSelected.equals(that.onOptionSelected)) return false;
    if (!onSkipAheadPressed.equals(that.onSkipAheadPressed)) return false;
    if (!onCtaPressed.equals(that.onCtaPressed)) return false;
    if (!onOtherTextInputChanged.equals(that.onOtherTextInputChanged)) return false;
    return true;
  }

  /**
   * Folds the five handler hashes in declaration order with multiplier 31. With hashes a to e the
   * result is (((a*31+b)*31+c)*31+d)*31+e, wrapping on int overflow. A null field makes this
   * throw.
   */
  public final int hashCode() {
    int result = onCloseClicked.hashCode();
    result = result * 0x1F + onOptionSelected.hashCode();
    result = result * 0x1F + onSkipAheadPressed.hashCode();
    result = result * 0x1F + onCtaPressed.hashCode();
    result = result * 0x1F + onOtherTextInputChanged.hashCode();
    return result;
  }

  public final String toString() {
    // Prints under the name Callbacks rather than the class name and shows each handler through
    // its own toString.
    return "Callbacks(onCloseClicked=" + onCloseClicked +
        ", onOptionSelected=" + onOptionSelected +
        ", onSkipAheadPressed=" + onSkipAheadPressed +
        ", onCtaPressed=" + onCtaPressed +
        ", onOtherTextInputChanged=" + onOtherTextInputChanged + ")";
  }
}
