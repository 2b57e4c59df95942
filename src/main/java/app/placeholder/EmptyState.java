/*
 * PreferenceItem that stores nothing: it has no name and no serializer job, and takes whatever
 * scope it is given.
 */
package app.placeholder;

import app.prefs.PreferenceItem;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class EmptyState extends PreferenceItem {
    @Override // app.prefs.PreferenceItem
    public final String getPrefsName() {
        return null;
    }

    @Override // app.prefs.PreferenceItem
    public final Job getSerializer() {
        // Callers get null instead of a Job, so nothing runs to await or cancel.
        return null;
    }

    public EmptyState(CoroutineScope scope) {
        super(scope);
    }
}
