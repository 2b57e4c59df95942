/*
 * Abstract LayoutBinding subclass that adds nothing of its own; its constructor passes the
 * component, root and local field count through unchanged.
 */
package app.databinding;

import android.view.View;

import databinding.LayoutBinding;

public abstract class DataBindingBase extends LayoutBinding {
  public DataBindingBase(final Object bindingComponent, final View root, final int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
