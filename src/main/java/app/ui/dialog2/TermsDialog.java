package app.ui.dialog2;

import android.content.DialogInterface;

import B.B_2;

import K1.x;

import c1.h_2;

import app.resources.ColorResIds;
import app.resources.ResourceStrings;

import h.b_2;

import h.e_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class TermsDialog {

  public final ResourceStrings stringProvider;

  public TermsDialog(ResourceStrings stringProvider) {
    this.stringProvider = stringProvider;
  }

  /**
   * Shows a list of the privacy policy and terms entries plus a cancel button. List taps go to
   * ConsentDialogClickListener, which receives both callbacks.
   */
  public final void showTermsDialog(
      x context,
      Function0 onContinue,
      Function0 onCancel
  ) {
    // Each entry pairs a string key with its localized title.
    DialogItem[] items = new DialogItem[]{
        new DialogItem(
            "privacy_policy",
            stringProvider.formatStringByName("privacy_policy", new Object[0])
        ),
        new DialogItem(
            "terms_of_service",
            stringProvider.getStringByName("terms_of_service")
        )
    };

    var alertDialog = new B_2(context);
    var cancelText = stringProvider.getStringByName("cancel");
    var onClickListener = new DismissOnClickListener();
    ((b_2) alertDialog.c).i = cancelText;
    ((b_2) alertDialog.c).j = onClickListener;

    // Titles are copied in array order, so list position i matches items[i] in the click listener.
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
    ((b_2) alertDialog.c).m = (CharSequence[]) itemText.toArray(new String[0]);
    ((b_2) alertDialog.c).o = onItemsClickListener;
    e_2 create = alertDialog.d();
    create.show();

    // Both buttons are recoloured after show(), once the dialog has created them.
    int pokpok_blue = h_2.getColor(context, ColorResIds.pokpok_blue);
    create.e(
        DialogInterface.BUTTON_NEGATIVE).setTextColor(
        pokpok_blue);
    create.e(
        DialogInterface.BUTTON_POSITIVE).setTextColor(
        pokpok_blue);
  }
}
