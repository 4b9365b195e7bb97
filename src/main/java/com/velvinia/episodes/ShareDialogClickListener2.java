/*
 * Dialog click listener that ignores which button was pressed and passes the stored activity and
 * share list to ShareHelper.share.
 */
package com.velvinia.episodes;

import android.content.DialogInterface;

import com.solrenix.film.video.ui.detail.VodShareActivity;
import com.sharing.ShareHelper;

import java.util.ArrayList;
import java.util.List;

public final class ShareDialogClickListener2 implements DialogInterface.OnClickListener {
    public final VodShareActivity activity;
    public final List shareList;

    /**
     * The list is kept by reference, so any changes made to it before the click are what gets
     * shared.
     */
    public ShareDialogClickListener2(VodShareActivity activity, ArrayList shareList) {
        this.activity = activity;
        this.shareList = shareList;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ShareHelper.share(activity, shareList);
    }
}
