package app.databinding2;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import z1.e_2;

/**
 * Keeps the root view's ComposeView so subclasses can reach it without another lookup.
 */
public abstract class ComposeBindingBase extends e_2 {
    public final ComposeView composeView;

    public ComposeBindingBase(View view, ComposeView composeView) {
        super(null, view, 0);
        this.composeView = composeView;
    }
}
