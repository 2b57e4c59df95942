/*
 * Turns the fragment_screen_forgot_password layout into a ForgotPasswordScreenBinding and reports
 * the dependent modules' binder mappers. The single-view lookup converts a layout id to a local
 * index, requires a tag on the view, and builds the binding only for the one expected tag string.
 * The array overload and all unmapped ids produce null. The static layoutIdToIndex table is filled
 * once at class load and is the state shared by both lookups.
 */
package com.zenladex.feature.authentication.screen_forgot_password;

import com.zenladex.pokpok.android.R;

import app.binding.composeview.ForgotPasswordScreenBinding;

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

    /**
     * A positive index is needed, because SparseIntArray.get answers 0 for ids it does not hold
     * and 0 is read as "unmapped".
     */
    private static final int LAYOUT_FRAGMENTSCREENFORGOTPASSWORD = 1;

    /**
     * Sized for its one entry, which the static block adds from the forgot-password R.layout id.
     */
    public static final SparseIntArray layoutIdToIndex = new SparseIntArray(1);

    static {
        layoutIdToIndex.put(R.layout.fragment_screen_forgot_password, LAYOUT_FRAGMENTSCREENFORGOTPASSWORD);
    }

    @Override
    public final LayoutBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.fragment_screen_forgot_password maps to 1 and proceeds. Every other id
        // maps to 0 and returns null.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A mapped layout must carry a tag, and a missing one throws before any binding work
            // starts.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTSCREENFORGOTPASSWORD: {
                    // The comparison is against one literal string. A different non-null tag
                    // reaches the IllegalArgumentException below.
                    if ("layout/fragment_screen_forgot_password_0".equals(tag)) {
                        // bindings[0] is the root ConstraintLayout, bindings[1] the ComposeView
                        Object[] bindings = LayoutBinding.mapBindings(view, 2, ForgotPasswordScreenBinding.viewIds);
                        // The binding takes the root view together with the ComposeView cast from
                        // the second mapped slot.
                        ForgotPasswordScreenBinding binding = new ForgotPasswordScreenBinding(view, (ComposeView) bindings[1]);
                        // All bits of dirtyFlags are set before setRootTag(view) runs. They are reduced to
                        // 2L afterwards, under a lock on the binding.
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        synchronized (binding) {
                            binding.dirtyFlags = 2L;
                        }
                        // The rebind is requested only once dirtyFlags has been set to 2L, and the
                        // binding is returned right afterwards.
                        binding.requestRebind();
                        return binding;
                    }
                    // The tag that failed the match is handed to Helpers.concatObject for the
                    // message.
                    throw new IllegalArgumentException(Helpers.concatObject(tag, "The tag for fragment_screen_forgot_password is invalid. Received: "));
                }
            }
        }
        // Ids missing from layoutIdToIndex end here with null.
        return null;
    }

    @Override
    public final LayoutBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // With zero views there is no first view to inspect, so the method returns null before
        // indexing.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // The array overload builds nothing. After the tag check it always ends in null.
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Seven mappers are added, matching the capacity. New instances are created on every call.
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
