package app.purchase.option;

import app.prefs.PreferenceItem;
import kotlinx.coroutines.Job;

/**
 * Enum-like entry whose name and ordinal are kept by PreferenceItem.
 */
public final class OptionKind extends PreferenceItem {
    public OptionKind(String name, int ordinal) {
        super(name, ordinal);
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
