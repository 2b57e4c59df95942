/*
 * Resolves the welcome-screen layout, whose id comes from FragmentIds, into a
 * ScreenPersonalizedWelcomeBinding. getDataBinder(View) turns the id into code 1 through
 * layoutCodes and requires the root's tag to be non-null and equal to one fixed string. It then
 * maps two views, builds the binding and requests its first rebind. The View[] overload returns no
 * binding. collectDependencies lists six other mappers.
 */
package com.zenladex.feature.onboarding.personalized.screen_personalized_welcome;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import helpers.Helpers;

import java.util.ArrayList;
import java.util.List;

import welcomebinding.ScreenPersonalizedWelcomeBinding;

import app.resources.ids.FragmentIds;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import databinding.BinderMapper;
import databinding.LayoutBinding;

public class DataBinderMapperImpl extends BinderMapper {

  /**
   * Static lookup from layout id to case code, written only in the static block.
   * SparseIntArray.get yields 0 for absent keys, which is why codes start at 1.
   */
  public static final SparseIntArray layoutCodes;

  static {
    // One slot, one entry.
    final SparseIntArray tempids = new SparseIntArray(1);
    tempids.put(FragmentIds.fragment_screen_personalized_welcome, 1);
    layoutCodes = tempids;
  }

  @Override
  public final LayoutBinding getDataBinder(DataBindingComponent component, View view, int viewId) {
    // Example: any id not put above gives 0, so the check fails and null is returned.
    int layoutId =layoutCodes.get(viewId);
    if (layoutId > 0) {
      // A null tag throws RuntimeException here, before the switch is reached.
      Object tagObj = view.getTag();
      if (tagObj == null) { throw new RuntimeException("view must have a tag"); } else {
        switch(layoutId) {
          case  1: {
            // The comparison is exact equality, so a tag with a different suffix or layout name is
            // rejected below.
            if ("layout/fragment_screen_personalized_welcome_0".equals(tagObj)) {
              // Returns 2 views indexed by viewsWithIds: index 0 is cast to ConstraintLayout and
              // index 1 to ComposeView. A type mismatch throws ClassCastException.
              Object[] bindings = LayoutBinding.mapBindings(view, 2, ScreenPersonalizedWelcomeBinding.viewsWithIds);
              ScreenPersonalizedWelcomeBinding binding = new ScreenPersonalizedWelcomeBinding(view, (ComposeView) bindings[1]);
              // All bits are set first. The synchronized block then replaces them with 2L.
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
            // Thrown for a non-null tag that does not match. The text and the offending tag are
            // combined into the message.
            throw new IllegalArgumentException(Helpers.concatObject(tagObj, "The tag for fragment_screen_personalized_welcome is invalid. Received: "));
          }
        }
      }
    }
    return null;
  }

  @Override
  public final LayoutBinding getDataBinder(DataBindingComponent component, View[] view, int viewIds) {
    // An empty array returns before view[0] is indexed.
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
    // The six entries are created fresh on every call, and the initial capacity equals that count.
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
