/*
 * Listener for the result of a play command. On failure it shows a toast on the activity with the
 * error appended and clears the static castTitle and castUrl in CastApplication. On success it
 * only logs.
 */
package com.gardelia;

import com.castcontrol.PlayListener;
import com.log.Logger2;
import com.solrenix.film.video.ui.cast.VodCastActivity;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class PlayStartCallback implements PlayListener {
    public final VodCastActivity activity;

    public PlayStartCallback(VodCastActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(@NotNull final String s) {
        final String msg = "播放失败了\n".concat(s);
        ToastUtils.showToast(activity, msg);
        // Both static fields go back to the empty values they start with.
        CastApplication.castTitle = "";
        CastApplication.castUrl = "";
    }

    @Override
    public final void onSuccess(Object it) {
        Logger2.d("cast Play");
    }
}
