/*
 * Builds the data binding for the fragment_login_authentication layout and returns null for
 * anything else. When the caller passes the registered id, getDataBinder checks the root view's
 * tag, maps its views, wraps them in a LoginBinding and requests a rebind. The array overload
 * validates a tag but always returns null. Its dependency list swaps privacy_terms_policy for
 * authentication.common.
 */
package com.zenladex.feature.authentication.login;

import loginbinding.LoginBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.login.LoginLayoutIds;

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
   * Must stay above 0, because the lookup answers 0 for unknown ids and the > 0 test treats that
   * as unsupported.
   */
  private static final int LAYOUT_FRAGMENTLOGINAUTHENTICATION = 1;

  static {
    // Keyed by LoginLayoutIds rather than an R.layout field, so the id given to getDataBinder must
    // equal this value for a binding to be built.
    layoutIdLookup.put(LoginLayoutIds.fragment_login_authentication, LAYOUT_FRAGMENTLOGINAUTHENTICATION);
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
        case  LAYOUT_FRAGMENTLOGINAUTHENTICATION: {
          // For example, "layout/fragment_login_authentication_0" passes, while the about layout's
          // tag or any other value throws IllegalArgumentException.
          if (!"layout/fragment_login_authentication_0".equals(tag)) {
            throw new IllegalArgumentException(Helpers.concatObject(tag,
                "The tag for fragment_login_authentication is invalid. Received: "));
          }
          // Map the bound views, then mark the binding dirty and request a rebind.
          Object[] bindings = LayoutBinding.mapBindings(view, 2, LoginBinding.viewsWithIds);
          // bindings[1] is cast to ComposeView here and bindings[0] to ConstraintLayout below; any
          // other view type throws ClassCastException.
          LoginBinding binding =
              new LoginBinding(view, (ComposeView) bindings[1]);
          // Set to all bits during setup. It is replaced by 2 under the binding's lock before requestRebind()
          // is called.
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
    // Even a registered id with a tagged first view gets null from this overload; only the
    // single-view path creates a LoginBinding.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenladex.core.feature_common.DataBinderMapperImpl());
    result.add(new com.zenladex.dialog.common.DataBinderMapperImpl());
    result.add(new com.zenladex.dialog.confirmation_dialog.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.authentication.common.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.onboarding.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.onboarding.common.DataBinderMapperImpl());
    return result;
  }
}
