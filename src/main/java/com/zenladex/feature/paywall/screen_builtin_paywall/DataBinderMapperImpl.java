/*
 * Builds the data binding for the default paywall fragment, the single layout this mapper
 * registers, at index 1. getDataBinder(View) looks up the index and requires the root view's tag
 * to be the exact expected string. It then splits the view tree into two slots, wraps the
 * ComposeView in DefaultPaywallBinding, and sets its dirty flags before asking for a rebind.
 * collectDependencies() returns the same seven mappers as the shared paywall mapper, plus that
 * mapper itself. The View[] overload checks a tag and returns null.
 */
package com.zenladex.feature.paywall.screen_builtin_paywall;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import helpers.Helpers;

import app.feature.paywall.PaywallFragmentIds;

import java.util.ArrayList;
import java.util.List;

import defaultpaywallbinding.DefaultPaywallBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import databinding.BinderMapper;
import databinding.LayoutBinding;

public class DataBinderMapperImpl extends BinderMapper {
    // Maps layout resource ids to the index of the binding built for them.
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // There are eight slots for the eight mappers, and the shared paywall mapper goes last.
        ArrayList result = new ArrayList(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zenladex.core.feature_common.DataBinderMapperImpl());
        result.add(new com.zenladex.dialog.common.DataBinderMapperImpl());
        result.add(new com.zenladex.dialog.confirmation_dialog.DataBinderMapperImpl());
        result.add(new com.zenladex.dialog.privacy_terms_policy.DataBinderMapperImpl());
        result.add(new com.zenladex.feature.onboarding.DataBinderMapperImpl());
        result.add(new com.zenladex.feature.onboarding.common.DataBinderMapperImpl());
        result.add(new com.zenladex.feature.paywall.paywall.common.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final LayoutBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        DefaultPaywallBinding binding;
        lookup: {
            // An unregistered layoutId reads as 0 and falls to the null return without touching
            // the tag.
            int localizedLayoutId = layoutIds.get(layoutId);
            Object[] bindings;
            if (localizedLayoutId > 0) {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }

                // Any positive index other than 1 leaves the labelled block and returns null. The
                // static block only ever stores 1.
                if (localizedLayoutId != 1) {
                    break lookup;
                }

                // For example, a view whose tag names another layout fails here, and the exception
                // message is built from the received tag.
                if (!"layout/fragment_default_paywall_0".equals(tag)) {
                    throw new IllegalArgumentException(Helpers.concat(tag,
                            "The tag for fragment_default_paywall is invalid. Received: "));
                }

                // Slot 0 is cast to the ConstraintLayout root and slot 1 to the ComposeView. A
                // layout edit that changes either view's type makes these casts throw
                // ClassCastException.
                bindings = LayoutBinding.mapBindings(view, 2, DefaultPaywallBinding.viewsWithIds);
                binding = new DefaultPaywallBinding(view, (ComposeView)bindings[1]);
                // Every flag bit is set while the binding is wired to the view. It is then reduced
                // to 2 before requestRebind() runs.
                binding.dirtyFlags = -1L;
                ((ConstraintLayout)bindings[0]).setTag((Object)null);
                binding.setRootTag(view);
                synchronized(binding) {
                    binding.dirtyFlags = 2L;
                }

                binding.requestRebind();
                return binding;
            }
        }

        // Reached for an unregistered id, or for a registered index other than 1.
        binding = null;
        return binding;
    }

    @Override
    public final LayoutBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array skips every check. Otherwise only views[0] must carry a tag, and null is
        // returned either way.
        if (views.length != 0) {
            int localizedLayoutId = layoutIds.get(layoutId);
            if (localizedLayoutId > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }

        return null;
    }

    static {
        // Value 1 selects the branch in getDataBinder(View). It must stay positive, since 0 means unregistered.
        layoutIds.put(PaywallFragmentIds.fragment_default_paywall, 1);
    }
}
