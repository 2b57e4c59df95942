/*
 * Keeps the main activity's views in public final fields and tracks pending bindings with
 * dirtyFlags. invalidateAll sets the flags to 2 and requests a rebind, executeBindings clears them
 * to 0, and hasPendingBindings reports whether they are nonzero. Every access in this class is
 * made under the binding's lock. The layout has no variables, so executeBindings writes nothing to
 * the views.
 */
package com.zenladex.pokpok.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;

import com.zenladex.pokpok.android.R;

import databinding.LayoutBinding;

/**
 * Binding of activity_main. Slot 0 is the root FrameLayout; every view with an id has its own slot
 * in viewsWithIds. The layout takes no variable.
 */
public final class ActivityMainBinding extends LayoutBinding {
    /**
     * Slots 1 to 12 follow the order of the puts below, and any other id gets 0.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * A value of 2 means a rebind is pending, and 0 means there is nothing left to bind.
     */
    public long dirtyFlags;
    public final FrameLayout rootLayout;
    public final View unityAnchor;
    public final ConstraintLayout unityContainer;
    public final Guideline contentContainer;
    public final Guideline navHostContainer;
    public final View backgroundView;
    public final View overlayView;
    public final View coverView;
    public final View frontView;
    public final FragmentContainerView navHostFragmentContainer;
    public final ConstraintLayout optionLayout;
    public final TextView optionButton;
    public final TextView optionCloseButton;

    static {
        viewsWithIds.put(R.id.unityAnchor, 1);
        viewsWithIds.put(R.id.unityContainer, 2);
        viewsWithIds.put(R.id.contentContainer, 3);
        viewsWithIds.put(R.id.navHostContainer, 4);
        viewsWithIds.put(R.id.backgroundView, 5);
        viewsWithIds.put(R.id.overlayView, 6);
        viewsWithIds.put(R.id.coverView, 7);
        viewsWithIds.put(R.id.frontView, 8);
        viewsWithIds.put(R.id.navHostFragmentContainer, 9);
        viewsWithIds.put(R.id.optionLayout, 10);
        viewsWithIds.put(R.id.optionButton, 11);
        viewsWithIds.put(R.id.optionCloseButton, 12);
    }

    /**
     * The parameters follow neither the field order nor the slot order. Two Guidelines, two
     * TextViews, two ConstraintLayouts and several plain Views share types, so swapped arguments
     * still compile, and callers must match them by name.
     */
    public ActivityMainBinding(View root, View frontView, TextView optionCloseButton, View overlayView,
            View backgroundView, View coverView, ConstraintLayout unityContainer,
            FragmentContainerView navHostFragmentContainer, FrameLayout rootLayout, TextView optionButton,
            ConstraintLayout optionLayout, View unityAnchor, Guideline contentContainer,
            Guideline navHostContainer) {
        // Passes no binding component and zero local fields, since the layout observes nothing.
        super(null, root, 0);
        this.frontView = frontView;
        this.optionCloseButton = optionCloseButton;
        this.overlayView = overlayView;
        this.backgroundView = backgroundView;
        this.coverView = coverView;
        this.unityContainer = unityContainer;
        this.navHostFragmentContainer = navHostFragmentContainer;
        this.rootLayout = rootLayout;
        this.optionButton = optionButton;
        this.optionLayout = optionLayout;
        this.unityAnchor = unityAnchor;
        this.contentContainer = contentContainer;
        this.navHostContainer = navHostContainer;
    }

    @Override
    public void invalidateAll() {
        // The flags are written under the lock, and requestRebind is called after the lock is
        // released.
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so the pass only clears the flags and
        // hasPendingBindings then returns false.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so a flag that invalidateAll set on another
        // thread is seen here.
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
