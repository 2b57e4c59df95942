/*
 * Binds the fragment_past_updates layout and names three other mappers through
 * collectDependencies. The static block registers R.layout.fragment_past_updates under local id 1.
 * getDataBinder(View) looks the incoming layout id up in that table, checks the root view's tag,
 * and for id 1 builds a FragmentPastUpdatesBinding, primes its dirty flags and requests a rebind.
 * Any unregistered id yields null.
 */
package com.zenladex.feature.zalviza_area.screen_past_updates;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import helpers.Helpers;

import java.util.ArrayList;
import java.util.List;

import com.zenladex.pokpok.android.R;

import pastupdatesbinding.FragmentPastUpdatesBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import databinding.BinderMapper;
import databinding.LayoutBinding;

/**
 * Maps only fragment_past_updates; unlike the component mappers, collectDependencies() leaves out the
 * component_common mapper.
 */
public class DataBinderMapperImpl extends BinderMapper {
  public DataBinderMapperImpl() {
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenladex.core.feature_common.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.zalviza_area.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final LayoutBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // R.layout.fragment_past_updates reads as 1; any other id reads as 0 from SparseIntArray.get
    // and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // 1 = fragment_past_updates
      if (localizedLayoutId == 1) {
        // The tag must equal this exact string; any other tag throws IllegalArgumentException,
        // with a message built by Helpers.prefixed from the received tag and the text.
        if (!"layout/fragment_past_updates_0".equals(tag)) {
          throw new IllegalArgumentException(Helpers.prefixed(tag,
              "The tag for fragment_past_updates is invalid. Received: "));
        }
        Object[] boundViews;
        // The array from mapBindings is read at index 1 as the ComposeView passed to the
        // constructor and at index 0 as the ConstraintLayout whose tag is cleared; a view of
        // another type at either index fails with ClassCastException.
        FragmentPastUpdatesBinding binding = new FragmentPastUpdatesBinding(view,
            (ComposeView) (boundViews = LayoutBinding.mapBindings(view, 2, FragmentPastUpdatesBinding.viewsWithIds))[1]);
        // First set to -1L, with every bit set, then replaced by 2L under the binding's own lock,
        // so the value in place when requestRebind runs is 2L, with only bit 1 set.
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        synchronized (binding) {
          binding.dirtyFlags = 2L;
        }
        binding.requestRebind();
        // A new binding is built and returned on each call; none is cached here.
        return binding;
      }
    }
    return null;
  }

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    // The value 1 is what getDataBinder(View) compares against; changing it here means changing that check too.
    layoutIds.put(R.layout.fragment_past_updates, 1);
  }

  @Override
  public final LayoutBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns before views[0] is read, so an empty array gives null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if (views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For fragment_past_updates this only rejects a missing tag; getDataBinder(View[]) never builds a binding and
    // always returns null.
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
