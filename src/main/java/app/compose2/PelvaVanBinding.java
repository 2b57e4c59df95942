package app.compose2;

import app.pelvavan.PelvaVanViewModel;
import app.pelvavan.ViewIds;
import app.viewmodel.ScreenViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public final class PelvaVanBinding extends BaseComposeViewBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public PelvaVanBinding(View view, ComposeView composeView) {
        super(view, composeView);
    }

    static {
        // Maps the compose view id to 1.
        viewIdMap.put(ViewIds.composeView, 1);
    }

    @Override // z1.e_2
    public final void s() {
        // dirtyFlags is read and written only while holding this instance's lock.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // z1.e_2
    public final boolean t() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // z1.e_2
    public final boolean y(int i, ScreenViewModel screenViewModel) {
        // Only variable id 1 is accepted; any other id returns false. For id 1, a value that is
        // not a PelvaVanViewModel throws ClassCastException.
        if (1 != i) {
            return false;
        }
        PelvaVanViewModel pelvaVanViewModel = (PelvaVanViewModel) screenViewModel;
        return true;
    }
}
