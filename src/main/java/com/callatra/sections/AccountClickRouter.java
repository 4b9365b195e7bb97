/*
 * Routes one click to one of three screens, chosen by the integer given at construction: 0 closes
 * the account screen, 1 acts on the video player, and any other value reloads the favourites
 * shelf. Each branch casts the stored target to the type it expects, so a target that does not
 * match its mode throws ClassCastException at click time, not at construction.
 */
package com.callatra.sections;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.velvinia.episodes.VodSettingPopup;
import com.solrenix.film.user.ui.AccountActivity;
import com.solrenix.film.video.ui.detail.VodPlayerActivity;
import com.solrenix.film.video.ui.shelf.FavorShelfFragment;
import com.video.download.ShelfViewModel;

/**
 * Click listener shared by several screens; {@code mode} selects the screen and its action.
 */
public final class AccountClickRouter
        implements View.OnClickListener {
    public final Object target;
    /**
     * Only 0 and 1 have their own branches; every other value, negatives included, takes the shelf
     * branch.
     */
    public final int mode;

    public AccountClickRouter(Object target,
                              int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(final View v) {
        int mode = this.mode;
        Object target = this.target;

        switch (mode) {
            case 0:
                final AccountActivity accountActivity = (AccountActivity) target;

                // Fails fast on a null target before finishing the activity.
                Intrinsics.checkNotNullParameter(accountActivity, "this$0");
                accountActivity.finish();
                break;
            case 1:
                final VodPlayerActivity vodPlayerActivity = (VodPlayerActivity) target;
                Intrinsics.checkNotNullParameter(vodPlayerActivity, "this$0");
                // In full screen the settings popup is shown against the window's decor view;
                // otherwise the normal player controls are shown instead.
                if (vodPlayerActivity.isFullScreen()) {
                    Object popup = vodPlayerActivity.settingPopup.getValue();

                    View decorView = vodPlayerActivity.getWindow().getDecorView();
                    Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
                    ((VodSettingPopup) popup).refreshAndShow(decorView);
                } else {
                    vodPlayerActivity.playerControls().show();
                }
                break;
            default:
                final FavorShelfFragment favorShelfFragment = (FavorShelfFragment) target;
                int defaultIndex = FavorShelfFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(favorShelfFragment, "this$0");
                // The loading state is shown first, then the fragment is reported as visible.
                favorShelfFragment.getStateHelper().showLoading();
                boolean visible = true;
                favorShelfFragment.onVisibilityChanged(visible);
                Object handler = favorShelfFragment.recommendData;
                // The recommendation page is requested only while no recommendation data is held;
                // when data is already present the click only does the reload steps above.
                if (handler == null) {
                    String recommendPos = "10005";
                    // Passes the shelf view model and a fixed position code to the static page
                    // request.
                    ShelfViewModel.requestPage(favorShelfFragment.getShelfViewModel(), recommendPos);
                    break;
                }
                break;
        }
    }
}
