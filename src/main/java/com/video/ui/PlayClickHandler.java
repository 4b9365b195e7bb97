/*
 * Click listener with two behaviours chosen by type. Type 0 passes the clicked view to a Function1
 * target, and any other type toggles playback of a VideoThreadView target. The target's class must
 * match its type, or the cast fails when the view is clicked.
 */
package com.video.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.widget.component.VideoThreadView;

import xyz.doikki.videoplayer.controller.ControlWrapper;

public final class PlayClickHandler implements View.OnClickListener {

    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {

        switch (type) {
            case 0:
                Function1 function = (Function1) target;
                function.invoke(view);
                break;
            default:
                VideoThreadView videoView = (VideoThreadView) target;
                // Fails fast with the name "this$0" when the target is null, before the controller
                // field is read.
                Intrinsics.checkNotNullParameter(videoView, "this$0");
                ControlWrapper controlWrapper = videoView.controlWrapper;
                // When no controller is attached, the click is ignored instead of throwing.
                if (controlWrapper != null) {
                    controlWrapper.togglePlay();
                }
                break;
        }
    }

    public PlayClickHandler(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }
}
