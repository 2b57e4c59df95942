/*
 * Builds a SettingsBinding for the one layout this module registers,
 * fragment_screen_personalized_child_activities, under local code 1. getDataBinder first turns the
 * layout id into that code, then requires a view tag, then accepts only the exact layout-name tag.
 * Any other non-null tag throws. collectDependencies chains in seven mappers, including the two
 * onboarding component mappers.
 */
package com.zenladex.feature.onboarding.personalized.screen_personalized_child_activities;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.binding.settings.SettingsBinding;

import com.zenladex.pokpok.android.R;

import databinding.BinderMapper;
import databinding.LayoutBinding;

import helpers.Helpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps fragment_screen_personalized_child_activities to SettingsBinding.
 */
public class DataBinderMapperImpl extends BinderMapper {
  /**
   * Layout id to local code; codes start at 1 because SparseIntArray.get gives 0 for unknown ids.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    // The code 1 registered here is the case label that the switch below matches.
    layoutIds.put(R.layout.fragment_screen_personalized_child_activities, 1);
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
  public final LayoutBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_screen_personalized_child_activities gives 1, and any other
    // id gives 0 and falls through to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // A known layout with no tag on its root throws RuntimeException before any binding is
      // built.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case 1: {
          // The tag must equal the string exactly. A non-null tag with any other text skips this
          // block and reaches the IllegalArgumentException below.
          if ("layout/fragment_screen_personalized_child_activities_0".equals(tag)) {
            // The view tree is gathered into a two-slot array keyed by SettingsBinding.viewIds.
            // Slot 0 is cast to ConstraintLayout and slot 1 to ComposeView, so a root or view of
            // another type throws ClassCastException.
            Object[] bindings = LayoutBinding.mapBindings(view, 2, SettingsBinding.viewIds);
            SettingsBinding binding = new SettingsBinding(view, (ComposeView) bindings[1]);
            // The flags are all ones while the root is prepared. They are then narrowed to 2 under
            // the binding's lock, the same value that invalidateAll writes in the bindings shown
            // here, so requestRebind schedules one pending pass.
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            synchronized (binding) {
              binding.dirtyFlags = 2L;
            }
            binding.requestRebind();
            return binding;
          }
          // Reached only when a tag is present but is not this layout's name.
          throw new IllegalArgumentException(Helpers.concatObject(tag, "The tag for fragment_screen_personalized_child_activities is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public final LayoutBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is required. No binding is built from an array, so even a
      // registered layout returns null here.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
