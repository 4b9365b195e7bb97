package com.velvinia.episodes;

import android.content.DialogInterface;

/**
 * Dialog button listener that does nothing, whichever button is pressed.
 */
public final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }

}
