/*
 * Dialog button listener that does nothing, for buttons that should only close the dialog.
 */
package com.dallavex;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialogInterface, int i) {
  }
}
