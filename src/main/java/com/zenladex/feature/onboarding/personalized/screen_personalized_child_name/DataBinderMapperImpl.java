/*
 * Supplies the FragmentScreenPersonalizedChildNameBinding for a single layout resource. A call
 * with that resource id and a root view carrying the expected tag produces a new binding that
 * holds the root ConstraintLayout and its ComposeView, with dirty flags set and a rebind
 * requested. A wrong tag throws, and an unknown id returns null. collectDependencies builds a list
 * of seven further mappers.
 */
package com.zenladex.feature.onboarding.personalized.screen_personalized_child_name;

import com.zenladex.pokpok.android.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import childnamebinding.FragmentScreenPersonalizedChildNameBinding;

import helpers.Helpers;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;

import databinding.BinderMapper;
import databinding.LayoutBinding;

public class DataBinderMapperImpl extends BinderMapper {
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    // Maps the resource id to 1, the only case getDataBinder handles.
    layoutIds.put(R.layout.fragment_screen_personalized_child_name, 1);
  }

  public DataBinderMapperImpl() {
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
  public final LayoutBinding getDataBinder(View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be registered, and a null tag is a hard
      // error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/fragment_screen_personalized_child_name_0".equals(tag)) {
            // The ComposeView at index 1 is handed to the constructor, while the ConstraintLayout
            // at index 0 only has its tag cleared below.
            Object[] bindings = LayoutBinding.mapBindings(view, 2, FragmentScreenPersonalizedChildNameBinding.viewsWithIds);
            FragmentScreenPersonalizedChildNameBinding binding = new FragmentScreenPersonalizedChildNameBinding(view, (ComposeView) bindings[1]);
            // -1L is in place during setup; the final 2L, written under the binding's monitor, is
            // the value set when requestRebind is called.
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            synchronized (binding) {
              binding.dirtyFlags = 2L;
            }
            binding.requestRebind();
            return binding;
          }
          // The rejected tag and the message go to Helpers.concat to form the exception text.
          throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_screen_personalized_child_name is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public final LayoutBinding getDataBinder(View[] views, int layoutId) {
    // Array input never yields a binding here: empty returns null, a registered id with an
    // untagged first view throws, and every other case returns null.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
