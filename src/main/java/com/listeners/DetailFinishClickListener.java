/*
 * Click handler that finishes one of two screens, chosen by the kind code: 0 for the trade detail
 * screen and any other value for the favourites screen. Both branches finish the activity after a
 * cast. The kind therefore mainly fixes which concrete type the held activity must be, and a
 * mismatch throws ClassCastException on click.
 */
package com.listeners;

import android.app.Activity;
import android.view.View;

import com.c.ui.arch.XuArchActivity;
import com.solrenix.film.sb.ui.TradeDetailActivity;
import com.solrenix.film.video.ui.shelf.FavorActivity;

public final class DetailFinishClickListener implements View.OnClickListener {
    public final int kind;
    public final XuArchActivity activity;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        XuArchActivity target = this.activity;
        switch (kind) {
            case 0: {
                    Activity activity = (TradeDetailActivity) target;
                    kotlin.reflect.KProperty<Object>[] properties = TradeDetailActivity.delegatedProperties;
                    activity.finish();
                    return;
                }
            default: {
                    Activity activity = (FavorActivity) target;
                    kotlin.reflect.KProperty<Object>[] properties = FavorActivity.delegatedProperties;
                    activity.finish();
                    return;
                }
        }
    }

    /**
     * Takes the activity first and the kind second; kind 0 needs a TradeDetailActivity and any
     * other kind a FavorActivity.
     */
    public DetailFinishClickListener(XuArchActivity xuArchActivity, int kind) {
        this.kind = kind;
        this.activity = xuArchActivity;
    }
}
