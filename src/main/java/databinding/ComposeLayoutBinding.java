package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import app.viewmodel.ScreenViewModel;

import com.zenladex.pokpok.android.R;

/**
 * Binding of a layout whose root holds one ComposeView (slot 1, id composeView). Variable 1 is the
 * screen's view model; the layout reads nothing from it, so binding it only checks its type.
 * Subclasses add their views-with-ids table and constructor.
 */
public abstract class ComposeLayoutBinding extends LayoutBinding {
    public final ComposeView composeView;
    public long dirtyFlags;

    protected ComposeLayoutBinding(View root, ComposeView composeView) {
        super(null, root, 0);
        this.composeView = composeView;
    }

    /**
     * The views-with-ids table of such a layout: the ComposeView in slot 1.
     */
    protected static SparseIntArray composeViewIds() {
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.composeView, 1);
        return viewsWithIds;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Only variable 1 is taken; a value that is not a ScreenViewModel throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 1) {
            return false;
        }
        ScreenViewModel viewModel = (ScreenViewModel) variable;
        return true;
    }
}
