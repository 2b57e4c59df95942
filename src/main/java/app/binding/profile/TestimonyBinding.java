package app.binding.profile;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import databinding.LayoutBinding;

/**
 * Binding base whose only addition to LayoutBinding is the held ComposeView.
 */
public abstract class TestimonyBinding extends LayoutBinding {

    public final ComposeView composeView;

    public TestimonyBinding(View v, ComposeView composeView) {
        super(null, v, 0);
        this.composeView = composeView;
    }
}
