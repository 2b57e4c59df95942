package app.navigation5;

import W6.PreferenceItem;

/**
 * Adds nothing to PreferenceItem; both arguments go to its constructor unchanged.
 */
public final class Step extends PreferenceItem {
   public Step(String s, int i) {
      super(s, i);
   }
}
