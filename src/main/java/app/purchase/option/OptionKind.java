package app.purchase.option;

import app.prefs.PreferenceItem;

/**
 * Enum-like entry whose name and ordinal are kept by PreferenceItem.
 */
public final class OptionKind extends PreferenceItem {
    public OptionKind(String name, int ordinal) {
        super(name, ordinal);
    }
}
