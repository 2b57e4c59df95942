/*
 * Adds nothing to ComposeLayoutBinding beyond the slot table and constructor for the
 * download-reason layout.
 */
package downloadreasonbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import databinding.ComposeLayoutBinding;

/**
 * Binding of fragment_onboarding_download_reason: the root ConstraintLayout and its ComposeView.
 */
public final class DownloadReasonBinding extends ComposeLayoutBinding {
    /**
     * ComposeView maps to slot 1; slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds = composeViewIds();

    public DownloadReasonBinding(View root, ComposeView composeView) {
        super(root, composeView);
    }
}
