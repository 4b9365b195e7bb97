/*
 * A dialog click listener that ignores every click, whichever button was pressed.
 */
package com.callatra.sections;

import android.content.DialogInterface;

public final class IgnoreDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
