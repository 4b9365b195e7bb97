/*
 * Counts guide dismissals. Each dismiss reads GuideDialog's tvGuideTime and writes it back plus
 * one through the companion's first delegated property, so 2 becomes 3.
 */
package com.selbenor;

import android.content.DialogInterface;

public final class DismissCounterListener implements DialogInterface.OnDismissListener {
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        GuideDialog.Companion companion = GuideDialog.Companion;
        GuideDialog.guideTimeState.setValue(companion, Integer.valueOf(companion.getTvGuideTime() + 1), GuideDialog.Companion.$$delegatedProperties[0]);
    }
}
