/*
 * Looks up the progress-animation onboarding layout and builds its generated binding. The static
 * layoutCodes table turns a layout resource id into an internal code. getDataBinder(View) then
 * checks the root's tag against the one expected tag string. On a match it wraps the root
 * ConstraintLayout and its ComposeView in a FragmentScreenPersonalizedProgressAnimationBinding and
 * schedules the first rebind. collectDependencies returns mappers from six other modules alongside
 * this one.
 */
package com.zenladex.feature.onboarding.personalized.screen_personalized_progress_animation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import helpers.Helpers;

import java.util.ArrayList;
import java.util.List;

import progressanimationbinding.FragmentScreenPersonalizedProgressAnimationBinding;

import com.zenladex.pokpok.android.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import databinding.BinderMapper;
import databinding.LayoutBinding;

/**
 * Turns the one layout of this module into its binding. Any other layout id yields null from getDataBinder(View)
 * and getDataBinder(View[]).
 */
public class DataBinderMapperImpl extends BinderMapper {

  /**
   * Static table shared by every instance, keyed by layout resource id. It is filled once in the
   * static block and only read after that.
   */
  public static final SparseIntArray layoutCodes;

  static {
    // Capacity 1 fits the single entry put below.
    final SparseIntArray tempids = new SparseIntArray(1);
    // Code 1 must match case 1 in getDataBinder(View). SparseIntArray.get returns 0 for a missing key, so 0 cannot
    // serve as a code.
    tempids.put(R.layout.fragment_screen_personalized_progress_animation, 1);
    layoutCodes = tempids;
  }

  @Override
  public final LayoutBinding getDataBinder(DataBindingComponent component, View view, int viewId) {
    // For any id other than the progress-animation layout, layoutId is not positive, so the method
    // skips to return null without reading the view.
    int layoutId =layoutCodes.get(viewId);
    if (layoutId > 0) {
      // The tag is the only thing compared against the expected layout name. A missing tag is
      // treated as an error, not as a null result.
      Object tagObj = view.getTag();
      if (tagObj == null) { throw new RuntimeException("view must have a tag"); } else {
        switch(layoutId) {
          case  1: {
            // Only this exact string matches. Any other tag, such as one from a different layout,
            // falls through to the IllegalArgumentException below.
            if ("layout/fragment_screen_personalized_progress_animation_0".equals(tagObj)) {
              // Collects 2 views using the binding's viewsWithIds table. Slot 0 is the root
              // ConstraintLayout and slot 1 the ComposeView, as the casts require; any other view
              // type in either slot throws ClassCastException.
              Object[] bindings = LayoutBinding.mapBindings(view, 2, FragmentScreenPersonalizedProgressAnimationBinding.viewsWithIds);
              FragmentScreenPersonalizedProgressAnimationBinding binding = new FragmentScreenPersonalizedProgressAnimationBinding(view, (ComposeView) bindings[1]);
              // -1L sets all 64 bits. The lock below overwrites it with 2L before requestRebind
              // runs.
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              // The root's tag was checked above and cleared on the line before, then the root is
              // handed to setRootTag.
              binding.setRootTag(view);
              // mark every binding dirty and schedule the first rebind
              synchronized (binding) {
                binding.dirtyFlags = 2L;
              }
              binding.requestRebind();
              return binding;
            }
            // Reached only for a non-null tag that is not the expected string. The message is
            // built from the received tag and the text.
            throw new IllegalArgumentException(Helpers.concatObject(tagObj, "The tag for fragment_screen_personalized_progress_animation is invalid. Received: "));
          }
        }
      }
    }
    // Also reached for a mapped code that has no case in the switch.
    return null;
  }

  @Override
  public final LayoutBinding getDataBinder(DataBindingComponent component, View[] view, int viewIds) {
    // Returning here before view[0] is read keeps an empty array from throwing
    // ArrayIndexOutOfBoundsException. For every input this overload either returns null or throws.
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
    // Capacity 6 matches the number of mappers added. Each call builds a new list and new mapper
    // instances.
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
