/*
 * Turns the fragment_zalviza_area layout into a PelvaVanBinding and collects the binder mappers of
 * the common module and of every zalviza_area component module. A layout id is looked up in
 * layoutIdToIndex, and only a positive index leads to the tag check. Only the exact tag string
 * leads to constructing the binding, setting its dirty flags and requesting a rebind. Unmapped ids
 * return null. The array-based overload only validates the first view's tag. The static table is
 * set up once at class load and read by both lookups.
 */
package com.zenladex.feature.zalviza_area;

import com.zenladex.pokpok.android.R;

import app.compose2.PelvaVanBinding;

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

    /**
     * The local index for fragment_zalviza_area is used under this constant's name in the switch
     * below. It has to be above zero, since a missing key reads as 0.
     */
    private static final int LAYOUT_FRAGMENTGROWNUPAREA = 1;

    /**
     * One entry, from the R.layout id of fragment_zalviza_area to index 1.
     */
    public static final SparseIntArray layoutIdToIndex = new SparseIntArray(1);

    static {
        layoutIdToIndex.put(R.layout.fragment_zalviza_area, LAYOUT_FRAGMENTGROWNUPAREA);
    }

    @Override
    public final LayoutBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.fragment_zalviza_area gives 1 and enters the switch. Any other id
        // gives SparseIntArray's default 0 and returns null.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // For a mapped layout a missing tag is treated as an error and throws, rather than
            // falling back to null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTGROWNUPAREA: {
                    // Only this literal tag is accepted. Any other non-null tag reaches the
                    // IllegalArgumentException below.
                    if ("layout/fragment_zalviza_area_0".equals(tag)) {
                        // bindings[0] is the root ConstraintLayout, bindings[1] the ComposeView
                        Object[] bindings = LayoutBinding.mapBindings(view, 2, PelvaVanBinding.viewIdMap);
                        // PelvaVanBinding is built from the root view and the ComposeView in
                        // bindings[1]. A different view type in that slot fails the cast.
                        PelvaVanBinding binding = new PelvaVanBinding(view, (ComposeView) bindings[1]);
                        // dirtyFlags holds -1L (every bit set) during setRootTag(view). It drops to 2L
                        // afterwards, inside a block synchronized on the binding, before requestRebind() runs.
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        synchronized (binding) {
                            binding.dirtyFlags = 2L;
                        }
                        // The rebind request follows the locked assignment of 2L, and the binding
                        // is returned after it.
                        binding.requestRebind();
                        return binding;
                    }
                    // The tag that did not match is passed to Helpers.concatObject, so it shows up
                    // in the message.
                    throw new IllegalArgumentException(Helpers.concatObject(tag, "The tag for fragment_zalviza_area is invalid. Received: "));
                }
            }
        }
        // Reached whenever the id is not in layoutIdToIndex.
        return null;
    }

    @Override
    public final LayoutBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Prevents reading views[0] from an empty array.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected. The other entries of the array are never
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every call that does not throw returns null, even for fragment_zalviza_area.
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 14 equals the fourteen mappers added: the base adapters, the shared core
        // and dialog modules, then the zalviza_area common module and each of its component
        // modules. Each call builds all of them anew.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zenladex.core.feature_common.DataBinderMapperImpl());
        result.add(new com.zenladex.dialog.common.DataBinderMapperImpl());
        result.add(new com.zenladex.dialog.confirmation_dialog.DataBinderMapperImpl());
        result.add(new com.zenladex.feature.zalviza_area.common.DataBinderMapperImpl());
        result.add(new com.zenladex.feature.zalviza_area.component_about.DataBinderMapperImpl());
        result.add(new com.zenladex.feature.zalviza_area.component_auth.DataBinderMapperImpl());
        result.add(new com.zenladex.feature.zalviza_area.component_common.DataBinderMapperImpl());
        result.add(new com.zenladex.feature.zalviza_area.component_debug.DataBinderMapperImpl());
        result.add(new com.zenladex.feature.zalviza_area.component_learning_prompts.DataBinderMapperImpl());
        result.add(new com.zenladex.feature.zalviza_area.component_most_recent_drawings.DataBinderMapperImpl());
        result.add(new com.zenladex.feature.zalviza_area.component_quaridex.DataBinderMapperImpl());
        result.add(new com.zenladex.feature.zalviza_area.component_subscription_management.DataBinderMapperImpl());
        result.add(new com.zenladex.feature.zalviza_area.component_updates.DataBinderMapperImpl());
        return result;
    }
}
