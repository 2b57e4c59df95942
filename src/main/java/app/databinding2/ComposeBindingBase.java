/*
 * Base binding that holds one ComposeView; the root view goes to LayoutBinding with null and 0,
 * and the ComposeView is kept in a final field.
 */
package app.databinding2;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import databinding.LayoutBinding;

public abstract class ComposeBindingBase extends LayoutBinding {
    public final ComposeView composeView;

    public ComposeBindingBase(View view, ComposeView composeView) {
        super(null, view, 0);
        this.composeView = composeView;
    }
}
