/*
 * Dialog button listener that ignores every click, for buttons that need a listener but no action.
 */
package com.velvinia.episodes;

import android.content.DialogInterface;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Intentionally does nothing.
    }
}
