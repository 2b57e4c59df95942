/*
 * Gives the email onboarding layout ComposeLayoutBinding's behaviour, adding only its slot table
 * and constructor.
 */
package emailbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import databinding.ComposeLayoutBinding;

/**
 * Binding of fragment_onboarding_email: the root ConstraintLayout and its ComposeView.
 */
public final class EmailBinding extends ComposeLayoutBinding {
    /**
     * A new table from composeViewIds, so no other binding shares it.
     */
    public static final SparseIntArray viewsWithIds = composeViewIds();

    public EmailBinding(View root, ComposeView composeView) {
        super(root, composeView);
    }
}
