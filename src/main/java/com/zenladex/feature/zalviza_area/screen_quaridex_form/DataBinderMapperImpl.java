/*
 * Builds bindings for two layouts: activity_quaridex_form under code 1 and
 * fragment_screen_quaridex_form under code 2. getDataBinder maps the layout id to its code,
 * requires a tag, and builds a binding only when the tag is that layout's exact name; any other
 * non-null tag throws. collectDependencies adds three mappers, including the grown-up area's
 * common mapper.
 */
package com.zenladex.feature.zalviza_area.screen_quaridex_form;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding.ComposeWebViewBindingImpl;
import app.databinding.FragmentContainerBinding;

import com.zenladex.pokpok.android.R;

import databinding.BinderMapper;
import databinding.LayoutBinding;

import helpers.Helpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the Quaridex form activity (a fragment container) and its form fragment (a WebView under a ComposeView).
 */
public class DataBinderMapperImpl extends BinderMapper {
  /**
   * Layout id to local code; codes start at 1 because SparseIntArray.get gives 0 for unknown ids.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    // Codes start at 1 and match the case labels of the switch in getDataBinder.
    layoutIds.put(R.layout.activity_quaridex_form, 1);
    layoutIds.put(R.layout.fragment_screen_quaridex_form, 2);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the mappers added; the list is rebuilt on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenladex.core.feature_common.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.zalviza_area.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final LayoutBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, fragment_screen_quaridex_form gives 2 and reaches case 2, while an unregistered
    // id gives 0 and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // A registered layout whose root has no tag throws here, before any slot is read.
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case 1: {
          if ("layout/activity_quaridex_form_0".equals(tag)) {
            // The activity's binding keeps no child views, but mapBindings still fills two slots
            // so that slot 0 can be cast to ConstraintLayout. A root of another type throws
            // ClassCastException.
            Object[] bindings = LayoutBinding.mapBindings(view, 2, FragmentContainerBinding.sViewsWithIds);
            // The arguments are null, the view and 0, the same ones ActivityMainBinding passes to
            // its super constructor.
            FragmentContainerBinding binding = new FragmentContainerBinding(null, view, 0);
            // The flags are all ones during setup, then set to 2 under the lock before
            // requestRebind, which leaves one rebind pending.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            synchronized (binding) {
              binding.mDirtyFlags = 2L;
            }
            binding.requestRebind();
            return binding;
          }
          // Reached only for a present tag that is not this layout's name.
          throw new IllegalArgumentException(Helpers.concatObject(tag, "The tag for activity_quaridex_form is invalid. Received: "));
        }
        case 2: {
          if ("layout/fragment_screen_quaridex_form_0".equals(tag)) {
            // There are three slots: 0 is the root, 1 the WebView and 2 the ComposeView, as the
            // casts below show. The constructor takes the ComposeView before the WebView.
            Object[] bindings = LayoutBinding.mapBindings(view, 3, ComposeWebViewBindingImpl.sViewsWithIds);
            ComposeWebViewBindingImpl binding = new ComposeWebViewBindingImpl(view, (ComposeView) bindings[2], (WebView) bindings[1]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            synchronized (binding) {
              binding.mDirtyFlags = 2L;
            }
            binding.requestRebind();
            return binding;
          }
          // A tag that names another layout, or holds any other text, ends here.
          throw new IllegalArgumentException(Helpers.concatObject(tag, "The tag for fragment_screen_quaridex_form is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public final LayoutBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read.
    if (views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even registered layouts return null from this
      // overload.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
