/*
 * Click listener that serves three owners chosen by an action code. It can leave a
 * security-confirm screen by routing to the security setting page, switch a timeline screen to
 * full screen, or forward an option click from a video control view. The target is typed only as
 * KeyEvent.Callback, which activities and views both implement, and is cast to the concrete owner
 * inside each branch.
 */
package com.listeners;

import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import kotlin.Unit;
import com.quanerel.DeepLinkHandler;
import com.tips.LinkCallbacks;
import kotlin.reflect.KProperty;
import com.router.ActivityCallback;
import com.solrenix.film.sb.ui.SecurityConfirmActivity;
import com.solrenix.film.video.ui.discover.VodTimelineActivity;
import com.solrenix.film.video.widget.component.XuVodControlView;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityConfirmClickListener implements View.OnClickListener {

    /**
     * 0 and 1 select the two screens. Any other value is treated as the control-view branch.
     */
    public final int action;
    public final KeyEvent.Callback target;

    public SecurityConfirmClickListener(KeyEvent.Callback callback, int i) {
        this.action = i;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        KeyEvent.Callback callback = this.target;
        // action selects which owner's click handling runs
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = SecurityConfirmActivity.properties;
                SecurityConfirmActivity this$0 = (SecurityConfirmActivity) callback;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The phone code comes from the activity's first delegated property. A code of 12
                // gives the link sb/security_setting?phoneCode=12, and a null value is
                // concatenated as the text null.
                KProperty kProperty = SecurityConfirmActivity.properties[0];
                String obtain = "sb/security_setting?phoneCode=" + (String) this$0.phoneCodeDelegate.getValue(this$0, kProperty);
                Bundle bundle = new Bundle();
                Uri parse = Uri.parse(obtain);
                ActivityCallback activityCallback = LinkCallbacks.create("parse(uri)", parse);
                Unit unit = Unit.INSTANCE;
                // Routing is requested before finish, so this activity is still alive when it is
                // passed as the starting context.
                DeepLinkHandler.handleDeepLink(this$0, parse, bundle, null, activityCallback);
                this$0.finish();
                return;
            case 1:
                KProperty[] kPropertyArr2 = VodTimelineActivity.properties;
                VodTimelineActivity this$02 = (VodTimelineActivity) callback;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.setFullScreen(true);
                return;
            default:
                XuVodControlView this$03 = (XuVodControlView) callback;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                XuVodControlView.ControlListener controlListener = this$03.controlListener;
                // With no listener attached, the click does nothing.
                if (controlListener != null) {
                    controlListener.onOptionClick();
                    return;
                }
                return;
        }
    }
}
