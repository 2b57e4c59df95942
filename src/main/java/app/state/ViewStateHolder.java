/*
 * Wraps one PreferenceStore, set once in the constructor and exposed as a final field.
 */
package app.state;

import app.preferences.PreferenceStore;

public final class ViewStateHolder {
	public final PreferenceStore model;

	public ViewStateHolder(PreferenceStore model) {
		this.model = model;
	}
}
