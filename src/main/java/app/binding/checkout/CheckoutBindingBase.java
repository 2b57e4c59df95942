package app.binding.checkout;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import databinding.LayoutBinding;

/**
 * Binding base whose only addition to LayoutBinding is the held ComposeView.
 */
public abstract class CheckoutBindingBase extends LayoutBinding {

    public final ComposeView composeView;

    public CheckoutBindingBase(View v, ComposeView composeView) {
        super(null, v, 0);
        this.composeView = composeView;
    }
}
