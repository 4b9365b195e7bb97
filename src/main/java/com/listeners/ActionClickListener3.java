/*
 * One click listener shared by several screens, where the action number decides which activity the
 * stored target is cast to and what a click does. Action 0 dispatches the security phone deep link
 * from the security settings screen and then finishes that screen. Action 1 turns on full screen
 * for the topic screen, and any other value does the same for the thread comments screen. The
 * target has to be the class that matches its action, otherwise the cast throws ClassCastException
 * on click.
 */
package com.listeners;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.router.ActivityCallback;
import kotlin.Unit;
import com.app.tips.LogUtilKt;
import com.c.ui.arch.XuArchActivity;
import com.quanerel.DeepLinkHandler;
import kotlin.reflect.KProperty;
import com.solrenix.film.sb.ui.SecuritySettingActivity;
import com.solrenix.film.video.ui.discover.VodTopicActivity;
import com.solrenix.film.video.ui.thread.ThreadCommentsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener3 implements View.OnClickListener {
    public final /* synthetic */ XuArchActivity target;
    /**
     * Picks the branch in onClick and must agree with the class of the target.
     */
    public final /* synthetic */ int action;

    @Override
    public final void onClick(View view) {
        int n = this.action;
        XuArchActivity xuArchActivity = this.target;
        switch (n) {
            // Every value other than 0 and 1 lands here, so the target must be a
            // ThreadCommentsActivity.
            default: {
                ThreadCommentsActivity threadCommentsActivity = (ThreadCommentsActivity)xuArchActivity;
                Intrinsics.checkNotNullParameter(threadCommentsActivity, "this$0");
                threadCommentsActivity.setFullScreen(true);
                break;
            }
            case 1: {
                VodTopicActivity vodTopicActivity = (VodTopicActivity)xuArchActivity;
                KProperty<Object>[] kPropertyArray = VodTopicActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(vodTopicActivity, "this$0");
                vodTopicActivity.setFullScreen(true);
                break;
            }
            case 0: {
                SecuritySettingActivity securitySettingActivity = (SecuritySettingActivity)xuArchActivity;
                Intrinsics.checkNotNullParameter(securitySettingActivity, "this$0");
                Bundle bundle = new Bundle();
                Uri uri = Uri.parse("sb/security_phone");
                // Builds the callback for the deep link handler from the same parsed uri that is
                // dispatched.
                ActivityCallback activityCallback = LogUtilKt.parseUri("parse(uri)", uri);
                Unit unit = Unit.INSTANCE;
                // The link is dispatched with an empty bundle and null as the fourth argument.
                DeepLinkHandler.handleDeepLink(securitySettingActivity, uri, bundle, null, activityCallback);
                // The settings screen finishes itself only after the link has been handed off.
                securitySettingActivity.finish();
                break;
            }
        }
    }

    public ActionClickListener3(XuArchActivity xuArchActivity, int n) {
        this.action = n;
        this.target = xuArchActivity;
    }
}
