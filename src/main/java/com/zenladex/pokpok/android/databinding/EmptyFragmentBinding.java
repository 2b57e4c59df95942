package com.zenladex.pokpok.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zenladex.pokpok.android.R;

import databinding.LayoutBinding;

/**
 * Binding of fragment_empty_fragment (root ConstraintLayout, ComposeView in slot 1). It keeps only
 * the root; the layout takes no variable.
 */
public final class EmptyFragmentBinding extends LayoutBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.composeView, 1);
    }

    public EmptyFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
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

    /**
     * With no variable in the layout, every id counts as handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
