/*
 * Listener for the result of starting a cast. On failure it appends the error to a fixed message,
 * shows that as a toast on the activity, and clears the shared cast URL and title in
 * CastApplication. On success it only writes a log line.
 */
package com.gardelia;

import com.castcontrol.CastListener;
import com.log.Logger2;
import com.solrenix.film.video.ui.cast.VodCastActivity;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class CastStartCallback implements CastListener {
    public final VodCastActivity activity;

    public CastStartCallback(VodCastActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(@NotNull final String s) {
        final String msg = "投屏失败了\n".concat(s);
        ToastUtils.showToast(activity, msg);
        // Clearing both static fields puts them back to their initial empty values.
        CastApplication.castTitle = "";
        CastApplication.castUrl = "";
    }

    @Override
    public final void onSuccess(Object it) {
        String s = (String) it;
        Logger2.d("cast Cast: start");
    }
}
