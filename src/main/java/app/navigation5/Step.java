package app.navigation5;

import app.prefs.PreferenceItem;

import kotlinx.coroutines.Job;

/**
 * Adds nothing to PreferenceItem; both arguments go to its constructor unchanged.
 */
public final class Step extends PreferenceItem {
   public Step(String s, int i) {
      super(s, i);
   }

   /** A keyed preference is no screen: it has no name and no back action. */
   @Override
   public String getPrefsName() {
      return null;
   }

   @Override
   public Job getSerializer() {
      return null;
   }
}
