/*
 * Turns an inflated view for one registered layout into a generated
 * FragmentScreenPersonalizedChildAgeBinding. The static layoutIds table maps the resource id to
 * local case 1. getDataBinder checks the root view's tag, wraps the root ConstraintLayout and its
 * ComposeView in the binding, and requests a first rebind. collectDependencies returns new
 * instances of seven other mappers.
 */
package com.zenladex.feature.onboarding.personalized.screen_personalized_child_age;

import com.zenladex.pokpok.android.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import childagebinding.FragmentScreenPersonalizedChildAgeBinding;

import helpers.Helpers;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;

import databinding.BinderMapper;
import databinding.LayoutBinding;

public class DataBinderMapperImpl extends BinderMapper {
  /**
   * SparseIntArray.get returns 0 for an id that was never put here, so any unregistered layout id
   * fails the > 0 tests and yields null.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.fragment_screen_personalized_child_age, 1);
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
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
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Because equals is called on the literal, a tag that is not a String fails the match
          // and reaches the IllegalArgumentException instead of throwing earlier.
          if ("layout/fragment_screen_personalized_child_age_0".equals(tag)) {
            // Index 0 must be the ConstraintLayout root and index 1 the ComposeView; a layout
            // whose views differ fails the casts with ClassCastException.
            Object[] bindings = LayoutBinding.mapBindings(view, 2, FragmentScreenPersonalizedChildAgeBinding.viewsWithIds);
            FragmentScreenPersonalizedChildAgeBinding binding = new FragmentScreenPersonalizedChildAgeBinding(view, (ComposeView) bindings[1]);
            // The flags are -1L, with all bits set, while the root tag is cleared and setRootTag
            // runs; they are then replaced by 2L under the binding's monitor before requestRebind.
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            synchronized (binding) {
              binding.dirtyFlags = 2L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_screen_personalized_child_age is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public final LayoutBinding getDataBinder(View[] views, int layoutId) {
    // An empty array returns null; otherwise only the first view's tag is checked, and every path
    // that does not throw returns null.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
