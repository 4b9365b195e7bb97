/*
 * Dialog click listener whose onClick does nothing with the dialog or the button index.
 */
package com.velvinia.episodes;

import android.content.DialogInterface;

public final class NoOpClickListener2 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
