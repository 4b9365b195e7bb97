/*
 * Routes a click by mode: 0 closes the password change screen, 1 shows loading on the sub rank
 * list and reports it visible, and any other mode acts on the live completion view. In that last
 * branch the view leaves full screen only when it has a control wrapper that reports full screen
 * and an activity that is not finishing can be found from its context; otherwise the click does
 * nothing.
 */
package com.callatra.sections;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import com.solrenix.film.user.ui.ModUserPwdActivity;
import com.solrenix.film.video.ui.rank.SubRankListFragment;
import com.solrenix.film.video.widget.component.XuLiveCompleteView;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * Click listener shared by several screens; {@code mode} selects the screen and its action.
 */
public final class PlayerClickRouter
        implements View.OnClickListener {
    public final Object target;
    /**
     * Only 0 and 1 have their own branches; every other value takes the completion view branch.
     */
    public final int mode;

    public PlayerClickRouter(
            Object o,
            int mode) {
        this.mode = mode;
        this.target = o;
    }


    @Override
    public void onClick(
            final View v) {
        int mode = this.mode;

        Object target = this.target;
        switch (mode) {
            case 0:
                final ModUserPwdActivity modPwdActivity = (ModUserPwdActivity) target;
                Intrinsics.checkNotNullParameter(modPwdActivity, "this$0");
                modPwdActivity.finish();
                break;
            case 1:
                final SubRankListFragment subRankListFragment = (SubRankListFragment) target;
                KProperty<Object>[] props = SubRankListFragment.properties;
                Intrinsics.checkNotNullParameter(subRankListFragment, "this$0");
                // Loading is shown before the fragment is told it is visible.
                subRankListFragment.getStateHelper().showLoading();
                boolean visible = true;
                subRankListFragment.onVisibilityChanged(visible);
                break;
            default:
                final XuLiveCompleteView liveComplete = (XuLiveCompleteView) target;
                Intrinsics.checkNotNullParameter(liveComplete, "this$0");
                ControlWrapper frameLayout = liveComplete.controlWrapper;
                // Leave full screen and return to portrait orientation.
                if (frameLayout != null && frameLayout.isFullScreen()) {
                    // A missing or finishing activity skips both steps, so orientation and full
                    // screen are never changed separately.
                    Activity activity = PlayerUtils.scanForActivity(liveComplete.getContext());
                    if (activity != null && !activity.isFinishing()) {
                        // The orientation request comes before leaving full screen.
                        activity.setRequestedOrientation(1);
                        frameLayout.stopFullScreen();
                    }
                }
                break;
        }
    }
}
