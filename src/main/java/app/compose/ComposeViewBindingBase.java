/*
 * Holds a bound layout's single ComposeView, passing the root view to LayoutBinding with null and
 * 0.
 */
package app.compose;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import databinding.LayoutBinding;

public abstract class ComposeViewBindingBase extends LayoutBinding {
    public final ComposeView composeView;

    public ComposeViewBindingBase(View view, ComposeView composeView) {
        super(null, view, 0);
        this.composeView = composeView;
    }
}
