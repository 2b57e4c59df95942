package app.databinding;

import android.view.View;

import z1.e_2;

public abstract class DataBindingBase extends e_2 {
  /**
   * Forwards all three arguments unchanged and adds no state of its own.
   */
  public DataBindingBase(final Object bindingComponent, final View root, final int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
