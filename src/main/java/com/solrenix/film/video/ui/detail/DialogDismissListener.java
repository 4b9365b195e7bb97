package com.solrenix.film.video.ui.detail;

import android.view.View;

import com.velvinia.episodes.SourceDialog;

import org.jetbrains.annotations.NotNull;

public final class DialogDismissListener extends com.ycs.NoZ implements com.OXK.NoZ {
    final SourceDialog dialog;

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return com.ZGk.FRP.zf3;
    }

    /**
     * Any click routed here closes the source dialog, and the clicked view is not used past the
     * first line.
     */
    public final void invoke(@NotNull View view) {
        com.ycs.ZIX.goK("it", view);
        this.dialog.dismiss();
    }

    public DialogDismissListener(SourceDialog sourceDialog) {
        super(1);
        this.dialog = sourceDialog;
    }
}
