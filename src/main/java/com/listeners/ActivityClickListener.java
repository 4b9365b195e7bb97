/*
 * Routes a click to one of five actions, chosen by the kind code given at construction. The shared
 * target object is cast to the type that kind expects. Kind 0 reloads a payment screen behind a
 * loading state, and kinds 1 and 2 close their screens. Kind 3 shows loading and triggers a
 * refresh on a fragment's refresh layout. Any other kind shows a control view's popup above its
 * anchor. Each kind must be paired with a target of the matching type, or the cast throws
 * ClassCastException when the click arrives.
 */
package com.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.app.RefreshUtils;
import com.base.ui.state.StateLayout;
import com.solrenix.film.sb.ui.PayActivity;
import com.solrenix.film.user.ui.RedeemCodeActivity;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.ui.shelf.SubscribeIngFragment2;
import com.solrenix.film.video.widget.component.XuVideoControlView;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0 to 3 falls through to the popup
     * branch.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                    PayActivity activity = (PayActivity) target;
                    int requestCode = PayActivity.requestCode;
                    // The loading state is set before the reload is started, so the page shows
                    // loading while the data is fetched again.
                    activity.listState().showLoading();
                    activity.loadData(true);
                    return;
                }
            case 1: {
                    Activity activity = (RedeemCodeActivity) target;
                    int requestCode = RedeemCodeActivity.requestCode;
                    activity.finish();
                    return;
                }
            case 2: {
                    Activity activity = (VodDetailActivity) target;
                    int requestCode = VodDetailActivity.requestCode;
                    activity.finish();
                    return;
                }
            case 3: {
                    SubscribeIngFragment2 fragment = (SubscribeIngFragment2) target;
                    int requestCode = SubscribeIngFragment2.requestCode;
                    ((StateLayout.Controller) fragment.stateController.getValue()).showLoading();
                    // Runs after the state controller has been switched to loading, so the
                    // layout's own refresh drives the reload that follows.
                    RefreshUtils.autoRefresh(fragment.getBinding().refreshLayout);
                    return;
                }
            default: {
                    XuVideoControlView controlView = (XuVideoControlView) target;
                    int viewState = XuVideoControlView.viewState;
                    View popupContent = controlView.popupContent;
                    // measure(0, 0) passes UNSPECIFIED specs for both axes, so the content reports
                    // its natural size even before it is shown; the width and height read below
                    // depend on this call.
                    popupContent.measure(0, 0);
                    PopupWindow popupWindow = controlView.popupWindow;
                    int measuredWidth = popupContent.getMeasuredWidth();
                    View anchor = controlView.anchor;
                    // Centers the popup horizontally over the anchor and places it above it
                    int offsetX = -((measuredWidth - anchor.getMeasuredWidth()) / 2);
                    int measuredHeight = popupContent.getMeasuredHeight();
                    // Example: content 200x80 and anchor 120x40 give offsetX = -((200 - 120) / 2)
                    // = -40 and a y offset of -(40 + 80) = -120. The drop-down's top would sit at
                    // the anchor's bottom, so shifting it up 120 puts the popup's bottom edge on
                    // the anchor's top.
                    popupWindow.showAsDropDown(anchor, offsetX, -(anchor.getMeasuredHeight() + measuredHeight));
                    return;
                }
        }
    }

    /**
     * Takes the target first and the kind second; the target must be of the type that kind casts
     * to.
     */
    public ActivityClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
