package app.binding.composeview;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import z1.e_2;

/**
 * Binding base whose only addition to e_2 is the held ComposeView.
 */
public abstract class ComposeViewBindingBase extends e_2 {

    public final ComposeView composeView;

    public ComposeViewBindingBase(View v, ComposeView composeView) {
        super(null, v, 0);
        this.composeView = composeView;
    }
}
