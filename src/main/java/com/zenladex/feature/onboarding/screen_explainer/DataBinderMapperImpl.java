/*
 * Converts the explainer onboarding layout, whose id comes from LayoutIds, into an
 * ExplainerBinding. getDataBinder(View) looks up code 1 and demands the root's exact tag string.
 * It then wraps the root ConstraintLayout and its ComposeView, sets dirtyFlags and requests a
 * rebind. The View[] overload yields no binding. collectDependencies supplies six other mappers.
 */
package com.zenladex.feature.onboarding.screen_explainer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import explainerbinding.ExplainerBinding;

import app.onboarding.LayoutIds;

import helpers.Helpers;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import databinding.BinderMapper;
import databinding.LayoutBinding;

public class DataBinderMapperImpl extends BinderMapper {

  /**
   * Static id-to-code lookup, written once at class load and then only read.
   */
  public static final SparseIntArray layoutCodes;

  static {
    // Holds just the single mapping.
    final SparseIntArray tempids = new SparseIntArray(1);
    tempids.put(LayoutIds.fragment_onboarding_explainer, 1);
    layoutCodes = tempids;
  }

  @Override
  public final LayoutBinding getDataBinder(DataBindingComponent component, View view, int viewId) {
    // Unknown ids read back as 0, which fails the positive check and leads to return null.
    int layoutId =layoutCodes.get(viewId);
    if (layoutId > 0) {
      // A root view with no tag throws RuntimeException.
      Object tagObj = view.getTag();
      if (tagObj == null) { throw new RuntimeException("view must have a tag"); } else {
        switch(layoutId) {
          case  1: {
            // Matching is exact equality, so any other tag value throws IllegalArgumentException
            // below.
            if ("layout/fragment_onboarding_explainer_0".equals(tagObj)) {
              // Finds 2 views with viewsWithIds: 0 is the root ConstraintLayout and 1 the
              // ComposeView. Either cast throws ClassCastException on another type.
              Object[] bindings = LayoutBinding.mapBindings(view, 2, ExplainerBinding.viewsWithIds);
              ExplainerBinding binding = new ExplainerBinding(view, (ComposeView) bindings[1]);
              // All bits set here. The lock then replaces them with 2L before requestRebind.
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              binding.setRootTag(view);
              // mark every binding dirty and schedule the first rebind
              synchronized (binding) {
                binding.dirtyFlags = 2L;
              }
              binding.requestRebind();
              return binding;
            }
            // The tag that was received is folded into the message.
            throw new IllegalArgumentException(Helpers.concatObject(tagObj, "The tag for fragment_onboarding_explainer is invalid. Received: "));
          }
        }
      }
    }
    return null;
  }

  @Override
  public final LayoutBinding getDataBinder(DataBindingComponent component, View[] view, int viewIds) {
    // Returns before view[0] so an empty array cannot throw.
    if (view.length == 0) { return null; }
    int layoutId = layoutCodes.get(viewIds);
    if (layoutId > 0) {
      Object tagObj = view[0].getTag();
      if (tagObj == null) { throw new RuntimeException("view must have a tag"); }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // One slot for each of the six new mapper instances created per call.
    List depClasses = new ArrayList(6);
    depClasses.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    depClasses.add(new com.zenladex.core.feature_common.DataBinderMapperImpl());
    depClasses.add(new com.zenladex.dialog.common.DataBinderMapperImpl());
    depClasses.add(new com.zenladex.dialog.confirmation_dialog.DataBinderMapperImpl());
    depClasses.add(new com.zenladex.feature.onboarding.DataBinderMapperImpl());
    depClasses.add(new com.zenladex.feature.onboarding.common.DataBinderMapperImpl());
    return depClasses;
  }
}
