/*
 * Binding for a layout whose one mapped view id is the fragment container, tracking pending work
 * in a dirty-flag word guarded by the instance lock. invalidateAll sets that word and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.feature.quaridex.QuaridexViewIds;
import app.viewmodel.ScreenViewModel;

public final class FragmentContainerBinding extends DataBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(QuaridexViewIds.fragmentContainer, 1);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean setVariable(int localFieldId, Object variable) {
    // Reports every variable id as handled without storing the value, so no variable ever marks
    // the binding dirty.
    return true;
  }

  public FragmentContainerBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
