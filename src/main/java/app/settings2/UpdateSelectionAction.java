/*
 * Function0 that, when enabled, replaces a shared MutableState list of integers with a copy that
 * has its fixed value appended.
 */
package app.settings2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.List;
import java.util.Collection;

public final class UpdateSelectionAction implements Function0<Unit> {
    public final boolean enabled;
    public final MutableState selectionState;
    public final int value;

    public UpdateSelectionAction(boolean enabled, MutableState selectionState, int value) {
        this.enabled = enabled;
        this.selectionState = selectionState;
        this.value = value;
    }

    @Override
    public final Unit invoke() {
        // Disabled actions leave the selection unchanged; enabled ones append value and keep the
        // first four entries.
        if (this.enabled) {
            MutableState mutableStateHolder = this.selectionState;
            // Copies the current list so the old list object is never changed; [2] plus 7 gives
            // [2, 7], while a full list such as [3, 1, 4, 1] plus 5 stays [3, 1, 4, 1].
            List mutableList = CollectionsKt.toMutableList((Collection) mutableStateHolder.getValue());
            mutableList.add(Integer.valueOf(this.value));
            mutableStateHolder.setValue(CollectionsKt.take(mutableList, 4));
        }
        return Unit.INSTANCE;
    }
}
