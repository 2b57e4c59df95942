/*
 * Data-binding mapper whose own lookup holds no entries, so getDataBinder returns null for every
 * layout and view. Its dependency list hands the caller three mappers: base adapters, core and
 * dialog common.
 */
package com.zenladex.dialog.privacy_terms_policy;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import databinding.BinderMapper;
import databinding.LayoutBinding;

public class DataBinderMapperImpl extends BinderMapper {
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(0);

  @Override
  public final LayoutBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // With no entries, get returns its default of 0, so the branch below is skipped and null comes
    // back for every id.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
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
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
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
    // The same three dependencies, in the same order, as the confirmation dialog mapper, created
    // anew on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenladex.core.feature_common.DataBinderMapperImpl());
    result.add(new com.zenladex.dialog.common.DataBinderMapperImpl());
    return result;
  }
}
