/*
 * Produces a DownloadReasonBinding for the download-reason onboarding layout, whose id comes from
 * OnboardingResourceIds. getDataBinder(View) converts the id to a code, checks that the root
 * carries exactly the expected tag, and maps the root ConstraintLayout and a ComposeView into the
 * binding. It then sets dirtyFlags and requests a rebind. The View[] form never yields a binding.
 * collectDependencies returns six more mappers.
 */
package com.zenladex.feature.onboarding.screen_download_reason;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import downloadreasonbinding.DownloadReasonBinding;

import app.onboarding11.OnboardingResourceIds;

import helpers.Helpers;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import databinding.BinderMapper;
import databinding.LayoutBinding;

public class DataBinderMapperImpl extends BinderMapper {

  /**
   * Shared static table from resource id to code. It is written once at class load and read by
   * both getDataBinder methods.
   */
  public static final SparseIntArray layoutCodes;

  static {
    // Initial capacity 1 matches the single entry.
    final SparseIntArray tempids = new SparseIntArray(1);
    // The value 1 is the case label used in getDataBinder(View). Adding a layout needs a new code here and a
    // matching case.
    tempids.put(OnboardingResourceIds.fragment_onboarding_download_reason, 1);
    layoutCodes = tempids;
  }

  @Override
  public final LayoutBinding getDataBinder(DataBindingComponent component, View view, int viewId) {
    // An id absent from the table reads as 0. Example: an id from another module fails the check
    // and returns null.
    int layoutId =layoutCodes.get(viewId);
    if (layoutId > 0) {
      // A root with no tag throws RuntimeException instead of returning null.
      Object tagObj = view.getTag();
      if (tagObj == null) { throw new RuntimeException("view must have a tag"); } else {
        switch(layoutId) {
          case  1: {
            // Exact string equality; any other tag goes to the IllegalArgumentException below.
            if ("layout/fragment_onboarding_download_reason_0".equals(tagObj)) {
              // Pulls 2 views via viewsWithIds. Index 0 is cast to ConstraintLayout and index 1 to
              // ComposeView, so a different view type throws ClassCastException.
              Object[] bindings = LayoutBinding.mapBindings(view, 2, DownloadReasonBinding.viewsWithIds);
              DownloadReasonBinding binding = new DownloadReasonBinding(view, (ComposeView) bindings[1]);
              // First sets all 64 bits, then 2L replaces this under the lock.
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
            // The received tag and the text together form the exception message.
            throw new IllegalArgumentException(Helpers.concatObject(tagObj, "The tag for fragment_onboarding_download_reason is invalid. Received: "));
          }
        }
      }
    }
    return null;
  }

  @Override
  public final LayoutBinding getDataBinder(DataBindingComponent component, View[] view, int viewIds) {
    // An empty array returns null before view[0] is indexed.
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
    // Six mappers, six slots. The list and every mapper in it are new on each call.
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
