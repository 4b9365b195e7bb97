package com.solrenix.film.video.ui.detail;

import com.app.common.Unit;
import com.runtime.Lambda;
import com.functions.Factory;

/**
 * No-argument action that calls restoreControls on the activity. The Unit return exists only to
 * satisfy Factory.
 */
public final class ReloadVodAction extends Lambda implements Factory {
    final VodDetailActivity activity;

    @Override
    public Object invoke() {
        reload();
        return Unit.INSTANCE;
    }

    public final void reload() {
        VodDetailActivity.restoreControls(this.activity);
    }

    public ReloadVodAction(VodDetailActivity vodDetailActivity) {
        super(0);
        this.activity = vodDetailActivity;
    }
}
