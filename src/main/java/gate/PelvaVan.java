/*
 * A NavigationIcon carrying one skipParentalGate flag. Equality and hashing depend only on that
 * flag, so any two instances with the same flag are equal.
 */
package gate;

import helpers.Helpers;

public final class PelvaVan extends NavigationIcon {
  public final boolean skipParentalGate;

  public PelvaVan(boolean skipParentalGate) {
    this.skipParentalGate = skipParentalGate;
  }

  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PelvaVan)) return false;

    PelvaVan it = (PelvaVan) other;
    return skipParentalGate == it.skipParentalGate;
  }

  public final int hashCode() {
    return Boolean.hashCode(skipParentalGate);
  }

  public final String toString() {
    // (char) 41 is ')', which closes the text after the flag.
    return Helpers.appendBoolChar(new StringBuilder("PelvaVan(skipParentalGate="), skipParentalGate, (char)41);
  }
}
