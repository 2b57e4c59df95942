package app.services;

import app.prefs.PreferenceItem;

/**
 * Adds nothing to PreferenceItem; both arguments go to it unchanged.
 */
public final class SyncStep extends PreferenceItem {
    public SyncStep(String str, int i) {
        super(str, i);
    }
}
