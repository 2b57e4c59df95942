/*
 * Resolves the layout keyed by FragmentIds.fragment_screen_personalized_child_learning into a
 * FragmentScreenPersonalizedMelreRixBinding. getDataBinder translates the id through layoutIds,
 * demands the expected tag on the root view, builds the binding over the ConstraintLayout root and
 * a ComposeView, and queues a rebind; ids it does not know return null. collectDependencies
 * returns seven other mappers.
 */
package com.zenladex.feature.onboarding.personalized.screen_personalized_child_learning;

import app.ids.FragmentIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import childlearningbinding.FragmentScreenPersonalizedMelreRixBinding;

import helpers.Helpers;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;

import databinding.BinderMapper;
import databinding.LayoutBinding;

public class DataBinderMapperImpl extends BinderMapper {
  /**
   * Holds a single entry, mapping the id to case 1, which the switch below uses.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(FragmentIds.fragment_screen_personalized_child_learning, 1);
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
    // For example, the registered id gives 1 and enters the switch, while any other id gives
    // SparseIntArray's default of 0, skips the tag checks entirely and returns null at the end.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only this exact string with the _0 suffix is accepted, and a matching tag is required
          // before any view is cast.
          if ("layout/fragment_screen_personalized_child_learning_0".equals(tag)) {
            Object[] bindings = LayoutBinding.mapBindings(view, 2, FragmentScreenPersonalizedMelreRixBinding.viewsWithIds);
            FragmentScreenPersonalizedMelreRixBinding binding = new FragmentScreenPersonalizedMelreRixBinding(view, (ComposeView) bindings[1]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            // Writing 2L under the binding's lock, after the unsynchronized -1L, gives
            // requestRebind and any other code synchronizing on the binding a single published
            // value.
            synchronized (binding) {
              binding.dirtyFlags = 2L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_screen_personalized_child_learning is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public final LayoutBinding getDataBinder(View[] views, int layoutId) {
    // Empty input returns null at once, so views[0] below is never read from an empty array.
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
