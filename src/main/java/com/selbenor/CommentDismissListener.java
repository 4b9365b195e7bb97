/*
 * Hides the soft keyboard from a CommentDialog's text input whenever the dialog is dismissed,
 * whichever way it was closed.
 */
package com.selbenor;

import android.content.DialogInterface;
import android.widget.EditText;

import com.input.Watchers;
import kotlin.jvm.internal.Intrinsics;

// DialogInterface.OnDismissListener for CommentDialog
public final class CommentDismissListener implements DialogInterface.OnDismissListener {
   public final CommentDialog dialog;

   public CommentDismissListener(CommentDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      EditText contentInput = this.dialog.getBinding().txtContent;
      String name = "binding.txtContent";
      // Throws an exception carrying this name if the input view is null, so the keyboard call
      // never receives null.
      Intrinsics.checkNotNullExpressionValue(contentInput, name);
      Watchers.hideKeyboard(contentInput);
   }
}
