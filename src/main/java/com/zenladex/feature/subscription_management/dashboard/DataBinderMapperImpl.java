/*
 * Creates the binding for the subscription management dashboard layout and reports the mappers of
 * the modules it relies on. A one-entry table maps that layout's resource id to case 1. For a
 * matching id and root tag, getDataBinder maps two views, wraps them in a ComposeViewBinding, sets
 * its dirty flags and requests the first rebind.
 */
package com.zenladex.feature.subscription_management.dashboard;

import feature.subscription.SubscriptionLayoutIds;

import app.compose.ComposeViewBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import helpers.Helpers;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import databinding.BinderMapper;
import databinding.LayoutBinding;

public class DataBinderMapperImpl extends BinderMapper {
  /**
   * Any layout id not stored here reads back as 0 from SparseIntArray.get, which makes both
   * getDataBinder overloads return null.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(SubscriptionLayoutIds.fragment_subscription_management_dashboard, 1);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A fresh list on every call. The capacity of 3 equals the three mappers added: base adapters,
    // core feature_common and zalviza_area common.
    var result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenladex.core.feature_common.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.zalviza_area.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final LayoutBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    var localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // A root without a tag is rejected with RuntimeException before the case is chosen, so the
      // error differs from the wrong-tag error below.
      var tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        switch (localizedLayoutId) {
          case 1: {
            if ("layout/fragment_subscription_management_dashboard_0".equals(tag)) {
              // ComposeViewBinding exposes its id table as sViewsWithIds and its flags as
              // mDirtyFlags, unlike the other bindings in this package family. Index 1 of the
              // two-slot result is the ComposeView.
              var bindings = LayoutBinding.mapBindings(view, 2, ComposeViewBinding.sViewsWithIds);
              var binding = new ComposeViewBinding(view, (ComposeView) bindings[1]);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              binding.setRootTag(view);
              // Mark everything dirty and schedule the first rebind.
              synchronized (binding) {
                // The value 2L (binary 10) is written under the binding's own lock, so any other
                // code that synchronizes on the binding sees it before requestRebind().
                binding.mDirtyFlags = 2L;
              }
              binding.requestRebind();
              return binding;
            }
            // Reached only when the tag is present but differs, for example a root tagged for
            // another layout passed with the dashboard id.
            throw new IllegalArgumentException(Helpers.concatObject(tag, "The tag for fragment_subscription_management_dashboard is invalid. Received: "));
          }
          default:
            break;
        }
      }
    }
    return null;
  }

  @Override
  public final LayoutBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only views[0] is inspected. With a known layout id and a tagged first view, the method still
    // returns null.
    if (views.length == 0) {
      return null;
    }
    var localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      var tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
