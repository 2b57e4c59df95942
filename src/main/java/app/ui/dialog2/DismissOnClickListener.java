/*
 * Dialog click listener that dismisses its dialog whatever button index it receives.
 */
package app.ui.dialog2;

import android.content.DialogInterface;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
  public final void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.dismiss();
  }
}
