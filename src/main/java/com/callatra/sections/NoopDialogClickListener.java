/*
 * Dialog button listener that ignores the click; the dialog's default handling still applies.
 */
package com.callatra.sections;

import android.content.DialogInterface;

public final class NoopDialogClickListener
        implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
