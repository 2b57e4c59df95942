package app.binding.composeview;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import databinding.LayoutBinding;

/**
 * Binding base whose only addition to LayoutBinding is the held ComposeView.
 */
public abstract class ComposeViewBindingBase extends LayoutBinding {

    public final ComposeView composeView;

    public ComposeViewBindingBase(View v, ComposeView composeView) {
        super(null, v, 0);
        this.composeView = composeView;
    }
}
