/*
 * Shows a Material alert dialog that lists the privacy policy and terms of service by localized
 * title, with a cancel button that only dismisses. Taps on a title go to a
 * ConsentDialogClickListener, which gets the item array and both callbacks.
 */
package app.ui.dialog2;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.resources.ColorResIds;
import app.resources.ResourceStrings;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class TermsDialog {

  public final ResourceStrings stringProvider;

  public TermsDialog(ResourceStrings stringProvider) {
    this.stringProvider = stringProvider;
  }

  public final void showTermsDialog(
      FragmentActivity context,
      Function0 onContinue,
      Function0 onCancel
  ) {
    // Each entry pairs a string key with its localized title.
    DialogItem[] items = new DialogItem[]{
        new DialogItem(
            "privacy_policy",
            stringProvider.getStringByName("privacy_policy", new Object[0])
        ),
        new DialogItem(
            "terms_of_service",
            stringProvider.getStringByName("terms_of_service")
        )
    };

    var alertDialog = new MaterialAlertDialogBuilder(context);
    var cancelText = stringProvider.getStringByName("cancel");
    var onClickListener = new DismissOnClickListener();
    alertDialog.setNegativeButton(cancelText, onClickListener);

    // Titles are copied in array order, so a clicked row's index matches the position of its
    // DialogItem in items.
    var itemText = new ArrayList<String>(items.length);
    for (var item : items) {
      itemText.add(item.title);
    }
    var onItemsClickListener = new ConsentDialogClickListener(
        items,
        onContinue,
        onCancel,
        0
    );
    alertDialog.setItems((CharSequence[]) itemText.toArray(new String[0]), onItemsClickListener);
    AlertDialog create = alertDialog.create();
    // show must come before the recolouring below, because the dialog's buttons are created only
    // once it is shown.
    create.show();

    // The colour is resolved against the activity passed in, and the same value is applied to both
    // button slots.
    int pokpok_blue = ContextCompat.getColor(context, ColorResIds.pokpok_blue);
    create.getButton(
        DialogInterface.BUTTON_NEGATIVE).setTextColor(
        pokpok_blue);
    create.getButton(
        DialogInterface.BUTTON_POSITIVE).setTextColor(
        pokpok_blue);
  }
}
