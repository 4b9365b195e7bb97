/*
 * Each time a TvCodeDialog is shown, this marks it cancellable and empties its code input, so
 * every showing starts blank.
 */
package com.selbenor;

import android.content.DialogInterface;

import com.jalnenor.CodeInputDialogBinding;

// OnShowListener for TvCodeDialog - clears input
public final class ClearOnShowListener implements DialogInterface.OnShowListener {
   public final TvCodeDialog dialog;

   public ClearOnShowListener(TvCodeDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onShow(DialogInterface dialogInterface) {
      TvCodeDialog codeDialog = this.dialog;
      // Reset on every show, so a value left over from an earlier showing does not carry over.
      codeDialog.canCancel = true;
      ((CodeInputDialogBinding)codeDialog.binding.getValue()).inputCode.setText("");
   }
}
