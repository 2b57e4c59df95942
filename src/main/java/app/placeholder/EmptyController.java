/*
 * Placeholder screen view model whose storage is an EmptyState with a null scope, so it names no
 * preferences and starts no serializer.
 */
package app.placeholder;

import app.prefs.PreferenceItem;
import app.viewmodel.ScreenViewModel;

public final class EmptyController extends ScreenViewModel {
    public final EmptyState emptyState;

    public EmptyController() {
        this(0);
    }

    /**
     * The int argument is ignored, so both constructors build the same object.
     */
    public EmptyController(int i) {
        super();
        this.emptyState = new EmptyState(null);
    }

    @Override // app.viewmodel.ScreenViewModel
    public final PreferenceItem getStorage() {
        return this.emptyState;
    }
}
