package app.services;

import app.prefs.PreferenceItem;
import kotlinx.coroutines.Job;

/**
 * Adds nothing to PreferenceItem; both arguments go to it unchanged.
 */
public final class ResetStep extends PreferenceItem {
    public ResetStep(String str, int i) {
        super(str, i);
    }

    // A stored value (key and mode), not a screen: no screen name to report and no close action.
    @Override
    public String getPrefsName() {
        return null;
    }

    @Override
    public Job getSerializer() {
        return null;
    }
}
