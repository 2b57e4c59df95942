/*
 * Produces the binding for the terms-of-service fragment, whose layout holds a WebView and a
 * ComposeView, and names the base-adapters and core mappers it depends on. The R.layout id is
 * mapped to case 1. getDataBinder accepts only a root tagged with that layout's tag, maps three
 * views into a FragmentTermsOfServiceBinding, then sets the dirty flags and requests the first
 * rebind.
 */
package com.zenladex.feature.terms_of_service;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenladex.pokpok.android.R;

import com.zenladex.feature.screen_terms_of_service.databinding.FragmentTermsOfServiceBinding;

import helpers.Helpers;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import databinding.BinderMapper;
import databinding.LayoutBinding;

public class DataBinderMapperImpl extends BinderMapper {
  /**
   * One entry, read with SparseIntArray.get, which returns 0 for unknown ids. The > 0 tests below
   * depend on that 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.fragment_terms_of_service, 1);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Unlike the subscription mappers, this list has two entries and leaves out the zalviza_area
    // common mapper.
    var result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenladex.core.feature_common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final LayoutBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_terms_of_service gives 1 and reaches the switch. Any other id
    // gives 0 and the method returns null without reading the tag.
    var localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      var tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        switch (localizedLayoutId) {
          case 1: {
            if ("layout/fragment_terms_of_service_0".equals(tag)) {
              // Three slots: 0 is the ConstraintLayout whose tag is cleared, 1 the WebView and 2
              // the ComposeView. The constructor takes them in the order 2 then 1, not index
              // order.
              var bindings = LayoutBinding.mapBindings(view, 3, FragmentTermsOfServiceBinding.viewsWithIds);
              var binding = new FragmentTermsOfServiceBinding(view, (ComposeView) bindings[2], (WebView) bindings[1]);
              // -1 sets every dirty bit during setup; the synchronized write below narrows it
              // before requestRebind() runs.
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
            // A tagged root whose tag is not the expected string ends here. The message is built
            // from the tag and the fixed text.
            throw new IllegalArgumentException(Helpers.concatObject(tag, "The tag for fragment_terms_of_service is invalid. Received: "));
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
    // An empty array returns null before layoutIds is read, so views[0] is never reached on empty
    // input.
    if (views.length == 0) {
      return null;
    }
    var localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      var tag = views[0].getTag();
      // Only the first view's tag is checked. Every path that does not throw returns null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
