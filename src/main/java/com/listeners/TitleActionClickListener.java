/*
 * Click listener for three owners picked by an action code. It can show loading and go full screen
 * on a customer-service screen, re-run the visibility hook of a system-message fragment, or act on
 * a video title bar. The title-bar branch only leaves full-screen mode; when the player is not in
 * full screen the click does nothing.
 */
package com.listeners;

import android.app.Activity;
import android.view.View;

import com.solrenix.film.sb.ui.KeFuActivity;
import com.solrenix.film.user.ui.MsgSystemFragment;
import com.solrenix.film.video.widget.component.XuVideoTitleView;
import kotlin.jvm.internal.Intrinsics;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.util.PlayerUtils;

public final class TitleActionClickListener implements View.OnClickListener {

    /**
     * 0 and 1 are explicit cases. Any other value takes the title-bar branch.
     */
    public final int action;
    public final Object target;

    public TitleActionClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.target;
        // action selects which owner's click handling runs
        switch (i) {
            case 0:
                int i2 = KeFuActivity.defaultFlag;
                KeFuActivity this$0 = (KeFuActivity) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getStateHelper().showLoading();
                this$0.setFullScreen(true);
                return;
            case 1:
                MsgSystemFragment this$02 = (MsgSystemFragment) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.onFragmentVisible(true);
                return;
            default:
                XuVideoTitleView this$03 = (XuVideoTitleView) obj;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // PlayerUtils.scanForActivity looks up the hosting Activity from the view's
                // context. A null result means none was found, and the click is ignored.
                Activity scanForActivity = PlayerUtils.scanForActivity(this$03.getContext());
                if (scanForActivity != null) {
                    ControlWrapper controlWrapper = this$03.controlWrapper;
                    boolean isFullScreen = false;
                    // A missing control wrapper counts as not full screen.
                    if (controlWrapper != null && controlWrapper.isFullScreen()) {
                        isFullScreen = true;
                    }
                    if (isFullScreen) {
                        // Orientation 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT. It is
                        // requested before stopFullScreen is called on the wrapper.
                        scanForActivity.setRequestedOrientation(1);
                        ControlWrapper controlWrapper2 = this$03.controlWrapper;
                        if (controlWrapper2 != null) {
                            controlWrapper2.stopFullScreen();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
