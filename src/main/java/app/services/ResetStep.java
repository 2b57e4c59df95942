package app.services;

import app.prefs.PreferenceItem;

/**
 * Adds nothing to PreferenceItem; both arguments go to it unchanged.
 */
public final class ResetStep extends PreferenceItem {
    public ResetStep(String str, int i) {
        super(str, i);
    }
}
