/*
 * On dismissal, passes the InviteDialog's current canCancel value to its onDismissResult callback.
 */
package com.selbenor;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

// OnDismissListener for InviteDialog - fires onDismissResult
public final class CallbackDismissListener implements DialogInterface.OnDismissListener {
   public final InviteDialog dialog;

   public CallbackDismissListener(InviteDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      InviteDialog inviteDialog = this.dialog;
      // Read at dismiss time, so the callback gets whatever canCancel was last set to, not its
      // value when this listener was created.
      Boolean canCancel = inviteDialog.canCancel;
      Function1 callback = inviteDialog.onDismissResult;
      callback.invoke(canCancel);
   }
}
