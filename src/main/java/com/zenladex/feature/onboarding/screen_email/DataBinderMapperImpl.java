/*
 * Builds an EmailBinding for the email onboarding layout. layoutCodes maps the layout id to code
 * 1, and getDataBinder(View) rejects a root whose tag is missing or differs from the expected
 * string. It then maps the root ConstraintLayout and a ComposeView, sets dirtyFlags and requests
 * the first rebind. The View[] overload returns no binding. collectDependencies returns the other
 * mappers the module relies on.
 */
package com.zenladex.feature.onboarding.screen_email;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import emailbinding.EmailBinding;

import com.zenladex.pokpok.android.R;

import helpers.Helpers;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import databinding.BinderMapper;
import databinding.LayoutBinding;

/**
 * Unlike the sibling onboarding mappers, collectDependencies() here lists seven dependencies, adding the
 * privacy_terms_policy dialog mapper.
 */
public class DataBinderMapperImpl extends BinderMapper {

  /**
   * Static table from layout id to case code. The static block writes it once, and both lookups
   * only read it.
   */
  public static final SparseIntArray layoutCodes;

  static {
    // One entry, so capacity 1.
    final SparseIntArray tempids = new SparseIntArray(1);
    tempids.put(R.layout.fragment_onboarding_email, 1);
    layoutCodes = tempids;
  }

  @Override
  public final LayoutBinding getDataBinder(DataBindingComponent component, View view, int viewId) {
    // get gives 0 for an id that was never put. Such an id fails the check and the method returns
    // null without reading the view.
    int layoutId =layoutCodes.get(viewId);
    if (layoutId > 0) {
      // No tag means no layout can be matched, so RuntimeException is thrown.
      Object tagObj = view.getTag();
      if (tagObj == null) { throw new RuntimeException("view must have a tag"); } else {
        switch(layoutId) {
          case  1: {
            // Only this exact tag passes. Other non-null tags throw IllegalArgumentException
            // below.
            if ("layout/fragment_onboarding_email_0".equals(tagObj)) {
              // Collects 2 views via viewsWithIds. Slot 0 must be a ConstraintLayout and slot 1 a
              // ComposeView, or the casts throw ClassCastException.
              Object[] bindings = LayoutBinding.mapBindings(view, 2, EmailBinding.viewsWithIds);
              EmailBinding binding = new EmailBinding(view, (ComposeView) bindings[1]);
              // -1L sets every bit. The synchronized block then overwrites it with 2L.
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              binding.setRootTag(view);
              // mark every binding dirty and schedule the first rebind
              synchronized (binding) {
                binding.dirtyFlags = 2L;
              }
              // requestRebind() is called after the lock on binding is released.
              binding.requestRebind();
              return binding;
            }
            // Thrown for a present but wrong tag. The message is built from the tag and the text.
            throw new IllegalArgumentException(Helpers.concatObject(tagObj, "The tag for fragment_onboarding_email is invalid. Received: "));
          }
        }
      }
    }
    return null;
  }

  @Override
  public final LayoutBinding getDataBinder(DataBindingComponent component, View[] view, int viewIds) {
    // Keeps view[0] from being read on an empty array.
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
    // Capacity 7 equals the mappers added. A new list and new instances are made on each call.
    List depClasses = new ArrayList(7);
    depClasses.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    depClasses.add(new com.zenladex.core.feature_common.DataBinderMapperImpl());
    depClasses.add(new com.zenladex.dialog.common.DataBinderMapperImpl());
    depClasses.add(new com.zenladex.dialog.confirmation_dialog.DataBinderMapperImpl());
    depClasses.add(new com.zenladex.dialog.privacy_terms_policy.DataBinderMapperImpl());
    depClasses.add(new com.zenladex.feature.onboarding.DataBinderMapperImpl());
    depClasses.add(new com.zenladex.feature.onboarding.common.DataBinderMapperImpl());
    return depClasses;
  }
}
