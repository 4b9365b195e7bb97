/*
 * On dismissal, passes the TvSelectDialog's current selected value to its onSelectionChanged
 * callback, whichever path closed the dialog.
 */
package com.selbenor;

import android.content.DialogInterface;

// DialogInterface.OnDismissListener for TvSelectDialog
public final class TvSelectDismissListener implements DialogInterface.OnDismissListener {
   public final TvSelectDialog dialog;

   public TvSelectDismissListener(TvSelectDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      TvSelectDialog selectDialog = this.dialog;
      // Autoboxed to Boolean because the Function1 takes an object argument.
      Boolean selected = selectDialog.selected;
      selectDialog.onSelectionChanged.invoke(selected);
   }
}
