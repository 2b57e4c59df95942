/*
 * Builds the binding for the fragment_about layout and returns null for any other layout.
 * getDataBinder looks the id up in a one-entry table, checks the root view's tag, then wraps the
 * mapped views in an AboutBinding and asks it to rebind. The array overload never builds a
 * binding.
 */
package com.zenladex.feature.about;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import aboutbinding.AboutBinding;

import com.zenladex.pokpok.android.R;

import helpers.Helpers;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import databinding.BinderMapper;
import databinding.LayoutBinding;

public class DataBinderMapperImpl extends BinderMapper {
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(1);

  /**
   * The value stored in the lookup. It must stay positive, because get returns 0 for ids that were
   * never registered.
   */
  private static final int LAYOUT_FRAGMENTABOUT = 1;

  static {
    layoutIdLookup.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
  }

  @Override
  public final LayoutBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTABOUT: {
          // A missing tag has already failed with RuntimeException. A tag that is present but not
          // exactly this string, including one that is not a String, fails here with
          // IllegalArgumentException.
          if (!"layout/fragment_about_0".equals(tag)) {
            throw new IllegalArgumentException(Helpers.concatObject(tag, "The tag for fragment_about is invalid. Received: "));
          }
          // Map the bound views, then mark the binding dirty and request a rebind.
          Object[] bindings = LayoutBinding.mapBindings(view, 2, AboutBinding.viewsWithIds);
          // Index 1 must be a ComposeView and index 0 a ConstraintLayout, or the casts throw
          // ClassCastException.
          AboutBinding binding = new AboutBinding(view, (ComposeView) bindings[1]);
          // All bits are set while setup runs. The value is then narrowed to 2 under the binding's
          // own lock before requestRebind() is called.
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          synchronized (binding) {
            binding.dirtyFlags = 2L;
          }
          binding.requestRebind();
          return binding;
        }
      }
    }
    return null;
  }

  @Override
  public final LayoutBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // Array input never yields an AboutBinding: even a registered id with a tagged first view ends
    // at return null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Unlike the dialog mappers, this lists zalviza_area.common rather than dialog.common.
    // Capacity 3 matches the entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenladex.core.feature_common.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.zalviza_area.common.DataBinderMapperImpl());
    return result;
  }
}
