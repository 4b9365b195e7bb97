/*
 * Click listener that dispatches on an action number to one of four targets. Actions 0, 1 and 2
 * finish the security phone, topic or thread comments screen, and any other value toggles full
 * screen on a video control view. The target is held as a KeyEvent.Callback, a type both
 * activities and views implement, and it is cast according to the action, so the two must match
 * when the listener is created.
 */
package com.listeners;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import kotlin.reflect.KProperty;
import com.solrenix.film.sb.ui.SecurityPhoneActivity;
import com.solrenix.film.video.ui.discover.VodTopicActivity;
import com.solrenix.film.video.ui.thread.ThreadCommentsActivity;
import com.solrenix.film.video.widget.component.XuVodControlView;
import kotlin.jvm.internal.Intrinsics;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.util.PlayerUtils;

public final class ViewClickListener
implements View.OnClickListener {
    public final /* synthetic */ KeyEvent.Callback target;
    /**
     * Picks the branch in onClick and decides which class the target is cast to.
     */
    public final /* synthetic */ int action;

    @Override
    public final void onClick(View view) {
        int n = this.action;
        KeyEvent.Callback callback = this.target;
        switch (n) {
            // Reached by every action outside 0 to 2, so the target must be an XuVodControlView.
            default: {
                XuVodControlView xuVodControlView = (XuVodControlView)callback;
                Intrinsics.checkNotNullParameter(xuVodControlView, "this$0");
                // Walks from the view's context to its hosting activity, which the full screen
                // toggle takes as input.
                Activity activity = PlayerUtils.scanForActivity(xuVodControlView.getContext());
                ControlWrapper controlWrapper = xuVodControlView.controlWrapper;
                // If no controller is attached yet, the click does nothing.
                if (controlWrapper == null) break;
                controlWrapper.toggleFullScreenByVideoSize(activity);
                break;
            }
            case 2: {
                ThreadCommentsActivity threadCommentsActivity = (ThreadCommentsActivity)callback;
                KProperty<Object>[] kPropertyArray = ThreadCommentsActivity.threadIdProperties;
                Intrinsics.checkNotNullParameter(threadCommentsActivity, "this$0");
                threadCommentsActivity.finish();
                break;
            }
            case 1: {
                VodTopicActivity vodTopicActivity = (VodTopicActivity)callback;
                KProperty<Object>[] kPropertyArray = VodTopicActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(vodTopicActivity, "this$0");
                vodTopicActivity.finish();
                break;
            }
            case 0: {
                SecurityPhoneActivity securityPhoneActivity = (SecurityPhoneActivity)callback;
                Intrinsics.checkNotNullParameter(securityPhoneActivity, "this$0");
                securityPhoneActivity.finish();
                break;
            }
        }
    }

    /**
     * Only stores the pair; a wrong combination fails at the cast when clicked.
     */
    public ViewClickListener(KeyEvent.Callback callback, int n) {
        this.action = n;
        this.target = callback;
    }
}
