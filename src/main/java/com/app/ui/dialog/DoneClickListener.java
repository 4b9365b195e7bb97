package com.app.ui.dialog;

import android.view.View;

import com.selbenor.AnnouncementDialog;

import org.jetbrains.annotations.NotNull;

public final class DoneClickListener extends com.ycs.NoZ implements com.OXK.NoZ {
    final AnnouncementDialog announcementDialog;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return com.ZGk.FRP.zf3;
    }

    /**
     * Runs onConfirm before dismiss, so the confirm callback executes while the announcement
     * dialog is still showing.
     */
    public final void invoke(@NotNull View view) {
        com.ycs.ZIX.goK("it", view);
        this.announcementDialog.onConfirm.invoke();
        this.announcementDialog.dismiss();
    }

    public DoneClickListener(AnnouncementDialog announcementDialog) {
        super(1);
        this.announcementDialog = announcementDialog;
    }
}
