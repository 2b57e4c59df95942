/*
 * Builds data bindings for two debug purchase layouts, registered at indexes 1 and 2.
 * getDataBinder(View) rejects an untagged root and then branches. Index 1 validates the tag and
 * builds FragmentAvailablePurchaseBinding inside the labelled block. Index 2 validates its tag and
 * breaks out of the block, so FragmentCurrentPurchaseDebugBinding is built after it. Both paths
 * map two views, wrap the ComposeView, set dirty flags and request a rebind. Unregistered ids or
 * other indexes return null, as does the View[] overload.
 */
package com.zenladex.feature.purchase_debug;

import com.zenladex.pokpok.android.R;

import purchasedebugbinding.FragmentAvailablePurchaseBinding;
import purchasedebugbinding.FragmentCurrentPurchaseDebugBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import helpers.Helpers;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import databinding.BinderMapper;
import databinding.LayoutBinding;

public class DataBinderMapperImpl extends BinderMapper {
    // Maps layout resource ids to the index of the binding built for them.
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // There are three mappers, including the zalviza_area common one that the paywall mappers
        // do not list.
        ArrayList result = new ArrayList(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zenladex.core.feature_common.DataBinderMapperImpl());
        result.add(new com.zenladex.feature.zalviza_area.common.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final LayoutBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        currentDebug: {
            // Missing ids read as 0 and drop to the null return inside the block.
            int localizedLayoutId = layoutIds.get(layoutId);
            Object[] bindings;
            if (localizedLayoutId > 0) {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }

                // For example, fragment_available_purchase is stored as 1, so its id lands here
                // and returns without leaving the block.
                if (localizedLayoutId == 1) {
                    if (!"layout/fragment_available_purchase_0".equals(tag)) {
                        throw new IllegalArgumentException(Helpers.concat(tag,
                                "The tag for fragment_available_purchase is invalid. Received: "));
                    }

                    // Slot 0 is cast to the ConstraintLayout root and slot 1 to the ComposeView.
                    bindings = LayoutBinding.mapBindings(view, 2, FragmentAvailablePurchaseBinding.viewsWithIds);
                    FragmentAvailablePurchaseBinding availableBinding = new FragmentAvailablePurchaseBinding(view, (ComposeView)bindings[1]);
                    // All flag bits are set while wiring, then reduced to 2 under the lock before
                    // requestRebind().
                    availableBinding.dirtyFlags = -1L;
                    ((ConstraintLayout)bindings[0]).setTag((Object)null);
                    availableBinding.setRootTag(view);
                    synchronized(availableBinding) {
                        availableBinding.dirtyFlags = 2L;
                    }

                    availableBinding.requestRebind();
                    return availableBinding;
                }

                // Index 2 only validates the tag here. The break skips the null return and
                // continues to the binding code after the block.
                if (localizedLayoutId == 2) {
                    if (!"layout/fragment_current_purchase_debug_0".equals(tag)) {
                        throw new IllegalArgumentException(Helpers.concat(tag,
                                "The tag for fragment_current_purchase_debug is invalid. Received: "));
                    }
                    break currentDebug;
                }
            }

            // Reached for an id that is unregistered, or whose index is neither 1 nor 2.
            return null;
        }

        // Runs only after the break for index 2, with the tag already checked. The same two-slot
        // layout of root and ComposeView applies.
        Object[] bindings = LayoutBinding.mapBindings(view, 2, FragmentCurrentPurchaseDebugBinding.viewsWithIds);
        FragmentCurrentPurchaseDebugBinding currentBinding = new FragmentCurrentPurchaseDebugBinding(view, (ComposeView)bindings[1]);
        // Same flag sequence as the other binding: all bits during wiring, then 2 before requestRebind().
        currentBinding.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        currentBinding.setRootTag(view);
        synchronized(currentBinding) {
            currentBinding.dirtyFlags = 2L;
        }

        currentBinding.requestRebind();
        return currentBinding;
    }

    @Override
    public final LayoutBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null either way. With a non-empty array, only views[0] must carry a tag, and
        // only when its id is registered.
        if (views.length != 0) {
            int localizedLayoutId = layoutIds.get(layoutId);
            if (localizedLayoutId > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }

        return null;
    }

    static {
        // Values 1 and 2 must match the branches in getDataBinder(View). Neither may be 0, since that means
        // unregistered.
        layoutIds.put(R.layout.fragment_available_purchase, 1);
        layoutIds.put(R.layout.fragment_current_purchase_debug, 2);
    }
}
