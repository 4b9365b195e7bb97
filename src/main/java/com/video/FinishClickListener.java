/*
 * Closes the VideoFullActivity it was built with by calling finish() on it when the view is
 * clicked; nothing else is saved or released here.
 */
package com.video;

import android.view.View;

import com.solrenix.film.video.ui.video.VideoFullActivity;

import kotlin.reflect.KProperty;

public final class FinishClickListener implements View.OnClickListener {
    public final VideoFullActivity activity;

    public FinishClickListener(VideoFullActivity videoFullActivity) {
        this.activity = videoFullActivity;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] propertyArr = VideoFullActivity.propertyDelegates;
        this.activity.finish();
    }
}
