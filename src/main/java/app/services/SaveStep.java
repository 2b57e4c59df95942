package app.services;

import app.prefs.PreferenceItem;

/**
 * Adds nothing to PreferenceItem; both arguments go to it unchanged.
 */
public final class SaveStep extends PreferenceItem {
    public SaveStep(String str, int i) {
        super(str, i);
    }
}
