/*
 * Turns the fragment_change_password_screen layout into a FragmentChangePasswordScreenBinding, and
 * lists the binder mappers this module relies on. A layout id is mapped to a local index through
 * layoutIdToIndex, and that index must be positive before the view's tag is checked. A matching
 * tag leads to a binding whose dirty flags are set, with a rebind requested, before it is
 * returned. Unknown ids give null. The static table is the only shared state.
 */
package com.zenladex.feature.authentication.screen_change_password;

import com.zenladex.pokpok.android.R;

import changepasswordbinding.FragmentChangePasswordScreenBinding;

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
     * Must be non-zero, because SparseIntArray.get returns 0 for an absent key and that 0 means
     * "not this mapper".
     */
    private static final int LAYOUT_FRAGMENTCHANGEPASSWORDSCREEN = 1;

    /**
     * Holds one entry, from R.layout id to local index, added once in the static block when the
     * class is initialised.
     */
    public static final SparseIntArray layoutIdToIndex = new SparseIntArray(1);

    static {
        layoutIdToIndex.put(R.layout.fragment_change_password_screen, LAYOUT_FRAGMENTCHANGEPASSWORDSCREEN);
    }

    @Override
    public final LayoutBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: the change-password layout id yields 1 and continues. An unrelated id yields 0
        // and skips straight to the null return.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A null tag on a mapped layout is an error rather than a miss, so the caller gets an
            // exception instead of null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTCHANGEPASSWORDSCREEN: {
                    // Any tag other than this exact string, for example one naming another layout,
                    // ends in the IllegalArgumentException below.
                    if ("layout/fragment_change_password_screen_0".equals(tag)) {
                        // bindings[0] is the root ConstraintLayout, bindings[1] the ComposeView
                        Object[] bindings = LayoutBinding.mapBindings(view, 2, FragmentChangePasswordScreenBinding.viewsWithIds);
                        // The view passed in and the ComposeView taken from bindings[1] are the
                        // two things the binding is built from.
                        FragmentChangePasswordScreenBinding binding = new FragmentChangePasswordScreenBinding(view, (ComposeView) bindings[1]);
                        // dirtyFlags starts at -1L (all bits set) while setRootTag(view) runs. It then
                        // becomes 2L under a lock on the binding, just before requestRebind() is called.
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        synchronized (binding) {
                            binding.dirtyFlags = 2L;
                        }
                        // This runs only after dirtyFlags holds 2L, and the method returns the
                        // binding right after the request.
                        binding.requestRebind();
                        return binding;
                    }
                    // The rejected tag is passed to Helpers.concatObject, so the message shows
                    // what was found.
                    throw new IllegalArgumentException(Helpers.concatObject(tag, "The tag for fragment_change_password_screen is invalid. Received: "));
                }
            }
        }
        // Any id outside layoutIdToIndex ends here with null.
        return null;
    }

    @Override
    public final LayoutBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Guards views[0]: with no views there is nothing to check, so null is returned at once.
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
        // No binding is made from multiple views here. A mapped id either throws on an untagged
        // first view or falls through to null.
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 7 matches the seven mappers added. Unlike the register module, no
        // privacy_terms_policy mapper is included.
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
