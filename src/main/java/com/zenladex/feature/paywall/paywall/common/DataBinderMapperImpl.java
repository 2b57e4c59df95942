/*
 * Declares a data-binding mapper that registers no layouts of its own. layoutIds is created empty
 * and this class puts nothing into it, so both getDataBinder overloads end in null. Its useful
 * output is the dependency list, which hands the framework seven other mappers to consult.
 */
package com.zenladex.feature.paywall.paywall.common;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import databinding.BinderMapper;
import databinding.LayoutBinding;

/**
 * Mapper for this module's layouts. collectDependencies() returns other modules' mappers, and getDataBinder(View) and getDataBinder(View[]) build
 * nothing here.
 */
public class DataBinderMapperImpl extends BinderMapper {
    // Maps layout resource ids to the index of the binding built for them.
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 7 equals the number of mappers added. The raw list keeps them in
        // insertion order, and each call builds fresh instances.
        ArrayList result = new ArrayList(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zenladex.core.feature_common.DataBinderMapperImpl());
        result.add(new com.zenladex.dialog.common.DataBinderMapperImpl());
        result.add(new com.zenladex.dialog.confirmation_dialog.DataBinderMapperImpl());
        result.add(new com.zenladex.dialog.privacy_terms_policy.DataBinderMapperImpl());
        result.add(new com.zenladex.feature.onboarding.DataBinderMapperImpl());
        result.add(new com.zenladex.feature.onboarding.common.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final LayoutBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key. With an empty map that covers every id,
        // so the tag check is skipped.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        // Null means this mapper builds no binding for the id.
        return null;
    }

    @Override
    public final LayoutBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null at once. Otherwise only the first view's tag is checked.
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
}
