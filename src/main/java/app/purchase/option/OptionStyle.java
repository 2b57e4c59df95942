package app.purchase.option;

import app.prefs.PreferenceItem;

/**
 * Enum-like entry whose name and ordinal are kept by PreferenceItem.
 */
public final class OptionStyle extends PreferenceItem {
    public OptionStyle(String name, int ordinal) {
        super(name, ordinal);
    }
}
