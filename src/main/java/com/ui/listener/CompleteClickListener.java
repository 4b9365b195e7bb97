/*
 * Click listener whose kind selects the action. 0 puts a block list activity into full screen. Any
 * other value asks the completion view's control wrapper to replay, and skips this when no wrapper
 * is attached. target must have the type its kind expects, or the cast throws ClassCastException.
 */
package com.ui.listener;

import android.view.KeyEvent;
import android.view.View;

import com.solrenix.film.video.ui.discover.VodListBlockActivity;
import com.solrenix.film.video.widget.component.XuVodCompleteView;

import xyz.doikki.videoplayer.controller.ControlWrapper;

public final class CompleteClickListener implements View.OnClickListener {
    
    public final KeyEvent.Callback target;
    public final int kind;

    public CompleteClickListener(KeyEvent.Callback target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ((VodListBlockActivity) target).setFullScreen(true);
                break;

            default: {
                XuVodCompleteView completeView = (XuVodCompleteView) target;
                ControlWrapper controlWrapper = completeView.controlWrapper;
                if (controlWrapper != null) {
                    controlWrapper.replay(true);
                }
                break;
            }

        }
    }
}
