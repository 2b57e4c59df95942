package app.placeholder;

import app.prefs.PreferenceItem;

import gg.E_2;
import gg.k0_2;

public final class EmptyState extends PreferenceItem {
    /**
     * Both the prefs name and the serializer are null, so callers must handle null.
     */
    @Override // app.prefs.PreferenceItem
    public final String getPrefsName() {
        return null;
    }

    @Override // app.prefs.PreferenceItem
    public final k0_2 getSerializer() {
        return null;
    }

    public EmptyState(E_2 scope) {
        super(scope);
    }
}
