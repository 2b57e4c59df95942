/*
 * Builds the data binding for the subscription cancellation-reason fragment layout and lists the
 * mappers of the modules it depends on. The static layoutIds table turns the global layout id into
 * a local case number. getDataBinder then checks the root view's tag against the one expected tag,
 * maps the views, creates a CancellationReasonBinding and schedules its first rebind.
 */
package com.zenladex.feature.subscription_management.cancellation_reason;

import app.subscription.cancellation.CancellationLayoutIds;

import app.binding.checkout.CancellationReasonBinding;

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
   * Maps the global layout id to local case 1. SparseIntArray.get returns 0 for a key it lacks, so
   * the > 0 checks below read 0 as a layout this class does not handle.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(CancellationLayoutIds.fragment_subscription_management_cancellation_reason, 1);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Each call returns a new list of newly built mappers. The capacity of 3 matches the three
    // entries added.
    var result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenladex.core.feature_common.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.zalviza_area.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final LayoutBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: any id other than fragment_subscription_management_cancellation_reason reads back
    // as 0, so the tag is never read and the method returns null.
    var localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      var tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        switch (localizedLayoutId) {
          case 1: {
            // The tag must match exactly. A tagged root with any other value throws
            // IllegalArgumentException below rather than returning null.
            if ("layout/fragment_subscription_management_cancellation_reason_0".equals(tag)) {
              // The array size 2 covers the two indices used: 0 is cast to ConstraintLayout for
              // the tag reset and 1 to the ComposeView passed to the binding.
              var bindings = LayoutBinding.mapBindings(view, 2, CancellationReasonBinding.viewIds);
              var binding = new CancellationReasonBinding(view, (ComposeView) bindings[1]);
              // -1L sets all 64 dirty bits while the binding is wired. The locked write below
              // replaces this with 2L, which has only bit 1 set.
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              binding.setRootTag(view);
              // Mark everything dirty and schedule the first rebind.
              synchronized (binding) {
                binding.dirtyFlags = 2L;
              }
              binding.requestRebind();
              return binding;
            }
            throw new IllegalArgumentException(Helpers.concatObject(tag, "The tag for fragment_subscription_management_cancellation_reason is invalid. Received: "));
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
    // Returns null for an empty array and for every layout id. The only effect is the exception
    // when a known layout's first view has no tag.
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
