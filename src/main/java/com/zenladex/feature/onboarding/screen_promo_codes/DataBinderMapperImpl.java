/*
 * Turns an inflated promo-code screen into a PromoCodeBinding and lists six other binder mappers
 * as dependencies. getDataBinder looks up the layout id in the static layoutIdLookup to get a case
 * number. It then checks the root view's tag against the expected marker string, builds the
 * binding, clears the root's marker tag and starts a first rebind. Unregistered ids give null, and
 * a root with no tag or the wrong tag throws.
 */
package com.zenladex.feature.onboarding.screen_promo_codes;

import app.feature.promo.LayoutIds;

import promocodebinding.PromoCodeBinding;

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
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below, so the list does not grow; every call builds
    // new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenladex.core.feature_common.DataBinderMapperImpl());
    result.add(new com.zenladex.dialog.common.DataBinderMapperImpl());
    result.add(new com.zenladex.dialog.confirmation_dialog.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.onboarding.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.onboarding.common.DataBinderMapperImpl());
    return result;
  }

  public static final SparseIntArray layoutIdLookup = new SparseIntArray(1);

  static {
    layoutIdLookup.put(LayoutIds.fragment_screen_promo_code, 1);
  }

  @Override
  public final LayoutBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so any layout id other than the one
    // registered makes this method return null.
    int tag = layoutIdLookup.get(layoutId);
    if (tag <= 0) {
      return null;
    }
    Object tagObj = view.getTag();
    if(tagObj == null) {
      throw new RuntimeException("view must have a tag");
    }
    switch(tag) {
      case  1: {
        if ("layout/fragment_screen_promo_code_0".equals(tagObj)) {
          // Slot 0 must hold the root ConstraintLayout and slot 1 the ComposeView; any other view
          // type in those slots throws ClassCastException at the casts below.
          Object[] bindings = LayoutBinding.mapBindings(view, 2, PromoCodeBinding.viewsWithIds);
          PromoCodeBinding binding = new PromoCodeBinding(view, (ComposeView) bindings[1]);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          // Invalidates all bindings and schedules the first rebind.
          synchronized (binding) {
            // -1L had all 64 bits set; 2L keeps only bit 1, and it is written while holding the
            // binding's monitor.
            binding.dirtyFlags = 2L;
          }
          binding.requestRebind();
          return binding;
        }
        throw new IllegalArgumentException(Helpers.concat(tagObj, "The tag for fragment_screen_promo_code is invalid. Received: "));
      }
    }
    return null;
  }

  @Override
  public final LayoutBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int tag = layoutIdLookup.get(layoutId);
    if (tag <= 0) {
      return null;
    }
    Object tagObj = views[0].getTag();
    if(tagObj == null) {
      throw new RuntimeException("view must have a tag");
    }
    // No case follows the tag check, so this overload ends either in null or in the missing-tag
    // exception.
    return null;
  }
}
