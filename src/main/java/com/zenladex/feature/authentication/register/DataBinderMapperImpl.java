/*
 * Turns the fragment_register_authentication layout into a RegisterBinding, and lists the binder
 * mappers of the modules this one depends on. A layout resource id is first translated through
 * layoutIdToIndex into a small local index. Only a mapped id goes on to the tag check and then to
 * building the binding. Any other id yields null. The static lookup table is the only state the
 * methods share, and it is filled once when the class loads.
 */
package com.zenladex.feature.authentication.register;

import com.zenladex.pokpok.android.R;

import registerbinding.RegisterBinding;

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
     * Local index of the only layout here. It has to be above zero because SparseIntArray.get
     * returns 0 for a missing key, and both lookups treat 0 as "not handled".
     */
    private static final int LAYOUT_FRAGMENTREGISTERAUTHENTICATION = 1;

    /**
     * Maps the R.layout id to its local index. The capacity of 1 matches the single entry put in
     * the static block.
     */
    public static final SparseIntArray layoutIdToIndex = new SparseIntArray(1);

    static {
        layoutIdToIndex.put(R.layout.fragment_register_authentication, LAYOUT_FRAGMENTREGISTERAUTHENTICATION);
    }

    @Override
    public final LayoutBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.fragment_register_authentication gives 1 and passes the check below.
        // Any other id gets the default 0, and the method returns null.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A mapped layout whose root view has no tag cannot be matched against the expected
            // tag string, so it fails here instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTREGISTERAUTHENTICATION: {
                    // Only this exact tag string is accepted. Any other non-null tag falls through
                    // to the IllegalArgumentException below.
                    if ("layout/fragment_register_authentication_0".equals(tag)) {
                        // bindings[0] is the root ConstraintLayout, bindings[1] the ComposeView
                        Object[] bindings = LayoutBinding.mapBindings(view, 2, RegisterBinding.viewsWithIds);
                        // The cast requires the second mapped slot to hold a ComposeView. Anything
                        // else there throws a ClassCastException before a binding exists.
                        RegisterBinding binding = new RegisterBinding(view, (ComposeView) bindings[1]);
                        // dirtyFlags is set to -1L (all 64 bits) before setRootTag(view) runs. It is
                        // lowered to 2L only afterwards, inside a block synchronized on the
                        // binding.
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        synchronized (binding) {
                            binding.dirtyFlags = 2L;
                        }
                        // The rebind is requested only after dirtyFlags has been lowered, and the
                        // binding is returned only after that request.
                        binding.requestRebind();
                        return binding;
                    }
                    // Helpers.concatObject receives the tag that was actually found, so the
                    // rejected value appears in the exception.
                    throw new IllegalArgumentException(Helpers.concatObject(tag, "The tag for fragment_register_authentication is invalid. Received: "));
                }
            }
        }
        // Reached for any id not in layoutIdToIndex, leaving the layout to another mapper.
        return null;
    }

    @Override
    public final LayoutBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before the lookup, so views[0] below is only read when it
        // exists.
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
        // This overload never builds a binding. It either throws for a mapped id whose first view
        // has no tag, or it returns null.
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 8 equals the eight mappers added. Each call creates new mapper instances
        // and a new list.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zenladex.core.feature_common.DataBinderMapperImpl());
        result.add(new com.zenladex.dialog.common.DataBinderMapperImpl());
        result.add(new com.zenladex.dialog.confirmation_dialog.DataBinderMapperImpl());
        result.add(new com.zenladex.dialog.privacy_terms_policy.DataBinderMapperImpl());
        result.add(new com.zenladex.feature.authentication.common.DataBinderMapperImpl());
        result.add(new com.zenladex.feature.onboarding.DataBinderMapperImpl());
        result.add(new com.zenladex.feature.onboarding.common.DataBinderMapperImpl());
        return result;
    }
}
