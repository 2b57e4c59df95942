/*
 * Binds the parental-gate birthday fragment's layout by handing its root and ComposeView to the
 * shared ComposeLayoutBinding base.
 */
package birthdaybinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import databinding.ComposeLayoutBinding;

/**
 * Binding of fragment_parental_gate_birthday: the root ConstraintLayout and its ComposeView.
 */
public final class ParentalGateBirthdayBinding extends ComposeLayoutBinding {
    /**
     * Filled once at class load by composeViewIds, the same call every Compose-only binding here
     * makes.
     */
    public static final SparseIntArray viewsWithIds = composeViewIds();

    public ParentalGateBirthdayBinding(View root, ComposeView composeView) {
        super(root, composeView);
    }
}
