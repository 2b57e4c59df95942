/*
 * Binds the child-age onboarding layout to a ComposeBindingImpl. getDataBinder(View) reads code 1
 * from layoutCodes and validates the root view's tag string. It then maps the root
 * ConstraintLayout and a ComposeView into the binding, sets its mDirtyFlags and asks for a rebind.
 * The View[] variant gives no binding. collectDependencies supplies six further mappers.
 */
package com.zenladex.feature.onboarding.screen_child_age;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.compose.ComposeBindingImpl;

import com.zenladex.pokpok.android.R;

import helpers.Helpers;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import databinding.BinderMapper;
import databinding.LayoutBinding;

/**
 * Maps fragment_onboarding_child_age to a ComposeBindingImpl. Every other layout id returns null
 * from getDataBinder(View) and getDataBinder(View[]).
 */
public class DataBinderMapperImpl extends BinderMapper {

  /**
   * Static map from layout resource id to case code. The static block writes it once, and the
   * lookups below only read it.
   */
  public static final SparseIntArray layoutCodes;

  static {
    // Sized for the one mapping it holds.
    final SparseIntArray tempids = new SparseIntArray(1);
    tempids.put(R.layout.fragment_onboarding_child_age, 1);
    layoutCodes = tempids;
  }

  @Override
  public final LayoutBinding getDataBinder(DataBindingComponent component, View view, int viewId) {
    // get returns 0 for an id that was never put, so an unknown id fails the check below and ends
    // at return null.
    int layoutId =layoutCodes.get(viewId);
    if (layoutId > 0) {
      // Without a tag the layout cannot be matched, so RuntimeException is thrown rather than null
      // being returned.
      Object tagObj = view.getTag();
      if (tagObj == null) { throw new RuntimeException("view must have a tag"); } else {
        switch(layoutId) {
          case  1: {
            // Only this exact tag string is accepted. Any other non-null value throws
            // IllegalArgumentException below.
            if ("layout/fragment_onboarding_child_age_0".equals(tagObj)) {
              // Gathers 2 views with ComposeBindingImpl.viewIdMap. Slot 0 must be a
              // ConstraintLayout and slot 1 a ComposeView, or the casts throw ClassCastException.
              Object[] bindings = LayoutBinding.mapBindings(view, 2, ComposeBindingImpl.viewIdMap);
              ComposeBindingImpl binding = new ComposeBindingImpl(view, (ComposeView) bindings[1]);
              // -1L has every bit set. The value is replaced by 2L inside the lock before the
              // rebind request.
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              binding.setRootTag(view);
              // mark every binding dirty and schedule the first rebind
              synchronized (binding) {
                binding.mDirtyFlags = 2L;
              }
              binding.requestRebind();
              return binding;
            }
            // Reached when the tag is present but wrong. The message joins the received tag with
            // the text.
            throw new IllegalArgumentException(Helpers.concatObject(tagObj, "The tag for fragment_onboarding_child_age is invalid. Received: "));
          }
        }
      }
    }
    return null;
  }

  @Override
  public final LayoutBinding getDataBinder(DataBindingComponent component, View[] view, int viewIds) {
    // Guards view[0] below against an empty array.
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
    // The capacity equals the six mappers added. A new list and new instances are made per call.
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
