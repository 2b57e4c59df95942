/*
 * Base for binding classes whose layout holds a ComposeView. It keeps that view in a final field
 * for subclasses and callers.
 */
package app.compose2;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import databinding.LayoutBinding;

public abstract class BaseComposeViewBinding extends LayoutBinding {
    public final ComposeView composeView;

    public BaseComposeViewBinding(View view, ComposeView composeView) {
        super(null, view, 0);
        this.composeView = composeView;
    }
}
