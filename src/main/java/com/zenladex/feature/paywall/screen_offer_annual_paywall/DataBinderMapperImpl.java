/*
 * Creates OfferAnnualPaywallBinding for the annual offer paywall fragment, the only layout
 * registered here, keyed by its R.layout id with index 1. getDataBinder(View) checks the index and
 * demands that the root's tag equal the exact layout string. It then maps the tree into two slots
 * and constructs the binding around the ComposeView, setting dirty flags and requesting a rebind
 * before returning it. collectDependencies() yields eight mappers ending with the shared paywall
 * one, and the View[] overload only checks for a tag and returns null.
 */
package com.zenladex.feature.paywall.screen_offer_annual_paywall;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import helpers.Helpers;

import java.util.ArrayList;
import java.util.List;

import com.zenladex.pokpok.android.R;

import annualpaywallbinding.OfferAnnualPaywallBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import databinding.BinderMapper;
import databinding.LayoutBinding;

public class DataBinderMapperImpl extends BinderMapper {
    // Maps layout resource ids to the index of the binding built for them.
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity matches the eight add calls, and the list keeps insertion order.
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
        OfferAnnualPaywallBinding binding;
        lookup: {
            // Absent ids map to 0, which skips the whole branch and returns null.
            int localizedLayoutId = layoutIds.get(layoutId);
            Object[] bindings;
            if (localizedLayoutId > 0) {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }

                // Only index 1 has a builder. Any other positive value exits the labelled block to
                // the null return.
                if (localizedLayoutId != 1) {
                    break lookup;
                }

                // A root inflated from a different layout carries a different tag string. It is
                // rejected with an exception that includes the received tag.
                if (!"layout/fragment_offer_annual_paywall_0".equals(tag)) {
                    throw new IllegalArgumentException(Helpers.concat(tag,
                            "The tag for fragment_offer_annual_paywall is invalid. Received: "));
                }

                // Slot 0 is the ConstraintLayout root and slot 1 the ComposeView. Both casts fail
                // with ClassCastException if the layout's views change type.
                bindings = LayoutBinding.mapBindings(view, 2, OfferAnnualPaywallBinding.viewsWithIds);
                binding = new OfferAnnualPaywallBinding(view, (ComposeView)bindings[1]);
                // All flag bits stay set during wiring, then drop to 2 under the lock before requestRebind().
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

        // Both an unregistered id and an index other than 1 end here.
        binding = null;
        return binding;
    }

    @Override
    public final LayoutBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // With an empty array nothing is checked. Otherwise only the first view's tag must be
        // non-null, and null is returned either way.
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
        // Must stay 1 to match the branch in getDataBinder(View). A value of 0 would be read as absent.
        layoutIds.put(R.layout.fragment_offer_annual_paywall, 1);
    }
}
