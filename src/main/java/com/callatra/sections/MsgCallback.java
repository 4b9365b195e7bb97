/*
 * Acts as an observer that ignores the emitted value and asks the message screen to refresh its
 * messages on every change.
 */
package com.callatra.sections;

import androidx.lifecycle.Observer;
import com.solrenix.film.user.ui.MsgActivity;

public final class MsgCallback implements Observer {

    public final MsgActivity activity;

    @Override
    public final void onChanged(Object it) {
        MsgActivity activity = this.activity;
        activity.refreshMessages();
    }

    public MsgCallback(MsgActivity activity) {
        this.activity = activity;
    }
}
