/*
 * Creates an OnboardingWebviewBinding for the one layout registered in layoutIds, after confirming
 * that the root view's tag names that layout. The root ConstraintLayout and a ComposeView are
 * handed to the binding, whose flags are set and a rebind requested before it is returned.
 * collectDependencies lists six other mappers.
 */
package com.zenladex.feature.onboarding.personalized.screen_personalized_child_explainer;

import com.zenladex.pokpok.android.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import helpers.Helpers;

import java.util.ArrayList;
import java.util.List;

import ui.binding.OnboardingWebviewBinding;

import androidx.databinding.DataBinderMapper;

import databinding.BinderMapper;
import databinding.LayoutBinding;

public class DataBinderMapperImpl extends BinderMapper {
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.fragment_screen_personalized_child_explainer, 1);
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the adds below; each call allocates a new list and new mapper instances.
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
  public final LayoutBinding getDataBinder(View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered id with a null tag throws here, before the tag is compared, so the root
      // passed in must carry a tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/fragment_screen_personalized_child_explainer_0".equals(tag)) {
            // The 2 passed here matches the two indexes read below: bindings[0] is cast to
            // ConstraintLayout and bindings[1] to ComposeView.
            Object[] bindings = LayoutBinding.mapBindings(view, 2, OnboardingWebviewBinding.sViewsWithIds);
            OnboardingWebviewBinding binding = new OnboardingWebviewBinding(view, (ComposeView) bindings[1]);
            // The binding starts from -1L and is set to 2L inside a block synchronized on the
            // binding itself, so other code locking the same object sees the final value.
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            synchronized (binding) {
              binding.dirtyFlags = 2L;
            }
            binding.requestRebind();
            return binding;
          }
          // Any non-matching tag, including one that is not a String, ends here rather than in a
          // null return.
          throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_screen_personalized_child_explainer is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public final LayoutBinding getDataBinder(View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a registered id, the array form only validates the first view's tag and still returns
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
