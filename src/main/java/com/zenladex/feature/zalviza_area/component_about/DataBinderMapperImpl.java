/*
 * Provides a binder mapper with an empty layout table for this component. Its lookups therefore
 * find no layout and return null, and its role is to list four dependency mappers, including the
 * zalviza_area common and component_common ones.
 */
package com.zenladex.feature.zalviza_area.component_about;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import databinding.BinderMapper;
import databinding.LayoutBinding;

public class DataBinderMapperImpl extends BinderMapper {

    /**
     * No entries are added in this class. Each lookup then reads SparseIntArray's default 0, which
     * fails the positive check.
     */
    public static final SparseIntArray layoutIdToIndex = new SparseIntArray(0);

    @Override
    public final LayoutBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final LayoutBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returning early here keeps views[0] from being read when the array is empty.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four mappers added. New instances are created on each
        // call, so no list is shared between callers.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zenladex.core.feature_common.DataBinderMapperImpl());
        result.add(new com.zenladex.feature.zalviza_area.common.DataBinderMapperImpl());
        result.add(new com.zenladex.feature.zalviza_area.component_common.DataBinderMapperImpl());
        return result;
    }
}
