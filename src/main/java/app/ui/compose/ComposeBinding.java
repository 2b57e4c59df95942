/*
 * Base layout binding that exposes its layout's ComposeView as a final field to subclasses.
 */
package app.ui.compose;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import databinding.LayoutBinding;

public abstract class ComposeBinding extends LayoutBinding {
    public final ComposeView composeView;

    public ComposeBinding(View view, ComposeView composeView) {
        super(null, view, 0);
        this.composeView = composeView;
    }
}
