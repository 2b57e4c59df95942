package app.binding.checkout;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import z1.e_2;

/**
 * Binding base whose only addition to e_2 is the held ComposeView.
 */
public abstract class CheckoutBindingBase extends e_2 {

    public final ComposeView composeView;

    public CheckoutBindingBase(View v, ComposeView composeView) {
        super(null, v, 0);
        this.composeView = composeView;
    }
}
