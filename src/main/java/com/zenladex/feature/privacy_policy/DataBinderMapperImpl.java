/*
 * Binds the privacy policy fragment layout, the one entry in layoutIds at index 1, to
 * PrivacyPolicyBinding. getDataBinder(View) validates the root's tag and maps three views, passing
 * the ComposeView and WebView to the binding. It then sets dirty flags and requests a rebind. Its
 * dependency list holds only two mappers, and the View[] overload checks a tag and returns null.
 */
package com.zenladex.feature.privacy_policy;

import com.zenladex.pokpok.android.R;

import privacybinding.PrivacyPolicyBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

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
    // Maps layout resource ids to the index of the binding built for them.
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // There are two entries, matching the two add calls.
        ArrayList result = new ArrayList(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zenladex.core.feature_common.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final LayoutBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        PrivacyPolicyBinding binding;
        lookup: {
            // Ids never registered return 0 and go straight to the null return.
            int localizedLayoutId = layoutIds.get(layoutId);
            Object[] bindings;
            if (localizedLayoutId > 0) {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }

                // Only index 1 is handled. Other positive indexes exit the block.
                if (localizedLayoutId != 1) {
                    break lookup;
                }

                // The tag must match this exact string. Any other tag raises an
                // IllegalArgumentException built from the received value.
                if (!"layout/fragment_privacy_policy_0".equals(tag)) {
                    throw new IllegalArgumentException(Helpers.concat(tag,
                            "The tag for fragment_privacy_policy is invalid. Received: "));
                }

                // There are three slots: slot 0 is the ConstraintLayout root, slot 1 the WebView
                // and slot 2 the ComposeView. The constructor takes them as 2 then 1, so keep that
                // order if the slots change.
                bindings = LayoutBinding.mapBindings(view, 3, PrivacyPolicyBinding.viewsWithIds);
                binding = new PrivacyPolicyBinding(view, (ComposeView)bindings[2], (WebView)bindings[1]);
                // All flag bits are set during wiring, then reduced to 2 under the lock before
                // requestRebind().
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

        // Reached for an unregistered id or an index other than 1.
        binding = null;
        return binding;
    }

    @Override
    public final LayoutBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Empty input returns null. Otherwise only the first view's tag is checked.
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
        // Value 1 must match the branch in getDataBinder(View). Zero would read as unregistered.
        layoutIds.put(R.layout.fragment_privacy_policy, 1);
    }
}
