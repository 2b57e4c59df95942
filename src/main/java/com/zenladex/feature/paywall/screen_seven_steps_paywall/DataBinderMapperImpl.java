/*
 * Maps the seven-steps paywall fragment layout, registered from LayoutRes with index 1, to
 * ScreenSevenStepsPaywallBinding. The single-view getDataBinder resolves the index, rejects a root
 * without the exact layout tag, and collects two views. It then constructs the binding with the
 * ComposeView and leaves it with dirty flags set and a rebind requested. collectDependencies()
 * supplies eight mappers, the last being the shared paywall mapper, while the View[] overload
 * returns null after an optional tag check.
 */
package com.zenladex.feature.paywall.screen_seven_steps_paywall;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import helpers.Helpers;

import java.util.ArrayList;
import java.util.List;

import paywall5.LayoutRes;

import sevenstepsbinding.ScreenSevenStepsPaywallBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import databinding.BinderMapper;
import databinding.LayoutBinding;

public class DataBinderMapperImpl extends BinderMapper {
    // Maps layout resource ids to the index of the binding built for them.
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // There is one slot per mapper added below, and the list returns them in that same order.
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
        ScreenSevenStepsPaywallBinding binding;
        lookup: {
            // get() returns 0 for ids never put, so layouts from other modules return null here
            // without a tag check.
            int localizedLayoutId = layoutIds.get(layoutId);
            Object[] bindings;
            if (localizedLayoutId > 0) {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }

                // Index 1 is the sole case. Other positive values break to the null return.
                if (localizedLayoutId != 1) {
                    break lookup;
                }

                // The match is exact, so a tag naming another layout, or this name with a
                // different suffix, throws here.
                if (!"layout/fragment_screen_seven_steps_paywall_0".equals(tag)) {
                    throw new IllegalArgumentException(Helpers.concat(tag,
                            "The tag for fragment_screen_seven_steps_paywall is invalid. Received: "));
                }

                // The tree yields two slots: slot 0 is the ConstraintLayout root and slot 1 is the
                // ComposeView handed to the constructor. Both casts assume those view types.
                bindings = LayoutBinding.mapBindings(view, 2, ScreenSevenStepsPaywallBinding.viewsWithIds);
                binding = new ScreenSevenStepsPaywallBinding(view, (ComposeView)bindings[1]);
                // Flags are all set while the root is attached, then set to 2 inside the binding's
                // lock before requestRebind().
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

        // Unregistered ids and indexes other than 1 both end here.
        binding = null;
        return binding;
    }

    @Override
    public final LayoutBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array bypasses the lookup. Otherwise only views[0] is inspected.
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
        // Value 1 must match the check in getDataBinder(View). Zero cannot be used, since get() returns 0 for
        // missing ids.
        layoutIds.put(LayoutRes.fragment_screen_seven_steps_paywall, 1);
    }
}
