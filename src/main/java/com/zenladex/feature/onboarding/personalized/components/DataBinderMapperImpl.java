/*
 * Answers layout lookups for the personalized onboarding components. Its layoutIds table is empty,
 * so both getDataBinder overloads return null for every id. collectDependencies returns the four
 * mappers that the shared onboarding mapper lists, then the onboarding module's mapper and the
 * shared onboarding mapper itself: six mappers in all.
 */
package com.zenladex.feature.onboarding.personalized.components;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import databinding.BinderMapper;
import databinding.LayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper of the personalized onboarding components; they have no layouts of their own.
 */
public class DataBinderMapperImpl extends BinderMapper {
  /**
   * Layout id to local code; codes start at 1 because SparseIntArray.get gives 0 for unknown ids.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 is one slot per mapper added below; the list and its mappers are built
    // anew on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenladex.core.feature_common.DataBinderMapperImpl());
    result.add(new com.zenladex.dialog.common.DataBinderMapperImpl());
    result.add(new com.zenladex.dialog.confirmation_dialog.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.onboarding.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.onboarding.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final LayoutBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // With no entries in layoutIds, get gives 0 here, so no id passes the check that follows.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final LayoutBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, because that read would throw.
    if (views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
