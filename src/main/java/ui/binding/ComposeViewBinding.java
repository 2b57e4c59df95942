/*
 * Abstract layout binding that keeps the layout's ComposeView, passing the root view to
 * LayoutBinding along with null and 0.
 */
package ui.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import databinding.LayoutBinding;

public abstract class ComposeViewBinding extends LayoutBinding {

    public final ComposeView composeView;

    public ComposeViewBinding(View rootView, ComposeView composeView) {
        super(null, rootView, 0);
        this.composeView = composeView;
    }

}
