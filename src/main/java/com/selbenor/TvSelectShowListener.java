/*
 * Sets the TvSelectDialog's selected flag back to true each time it is shown, so every showing
 * starts from the same value.
 */
package com.selbenor;

import android.content.DialogInterface;

// DialogInterface.OnShowListener for TvSelectDialog
public final class TvSelectShowListener implements DialogInterface.OnShowListener {
   public final TvSelectDialog dialog;

   public TvSelectShowListener(TvSelectDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onShow(DialogInterface dialogInterface) {
      this.dialog.selected = true;
   }
}
