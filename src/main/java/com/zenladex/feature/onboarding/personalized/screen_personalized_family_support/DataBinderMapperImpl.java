/*
 * Builds FragmentScreenPersonalizedFamilySupportBinding objects for the one layout this module
 * registers. The resource id passes through layoutIds to case 1, the root view's tag must equal
 * the expected layout tag, and the mapped views become a binding that is marked dirty and asked to
 * rebind before it is returned. collectDependencies hands back seven newly created mappers from
 * other packages.
 */
package com.zenladex.feature.onboarding.personalized.screen_personalized_family_support;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenladex.pokpok.android.R;

import familysupportbinding.FragmentScreenPersonalizedFamilySupportBinding;

import helpers.Helpers;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;

import databinding.BinderMapper;
import databinding.LayoutBinding;

public class DataBinderMapperImpl extends BinderMapper {
  /**
   * Sized for one entry and filled once in the static block, which runs at class initialization
   * before any instance exists.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.fragment_screen_personalized_family_support, 1);
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A fresh ArrayList of seven entries on each call, so changing one result does not affect the
    // results of other calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenladex.core.feature_common.DataBinderMapperImpl());
    result.add(new com.zenladex.dialog.common.DataBinderMapperImpl());
    result.add(new com.zenladex.dialog.confirmation_dialog.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.onboarding.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.onboarding.common.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.onboarding.personalized.components.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final LayoutBinding getDataBinder(View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Checked before the switch, so a tagless root of a registered layout throws
      // RuntimeException rather than IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/fragment_screen_personalized_family_support_0".equals(tag)) {
            Object[] bindings = LayoutBinding.mapBindings(view, 2, FragmentScreenPersonalizedFamilySupportBinding.viewsWithIds);
            // A view at index 1 that is not a ComposeView, or one at index 0 that is not a
            // ConstraintLayout, throws ClassCastException here or at the cast just below.
            FragmentScreenPersonalizedFamilySupportBinding binding = new FragmentScreenPersonalizedFamilySupportBinding(view, (ComposeView) bindings[1]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            // The lock on the binding orders the 2L write with other code synchronizing on it; the
            // earlier -1L covers the setup calls in between.
            synchronized (binding) {
              binding.dirtyFlags = 2L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_screen_personalized_family_support is invalid. Received: "));
        }
      }
    }
    // Unregistered ids reach here; any id absent from layoutIds is mapped to 0 by get.
    return null;
  }

  @Override
  public final LayoutBinding getDataBinder(View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Even with a valid tag on views[0], this overload returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
