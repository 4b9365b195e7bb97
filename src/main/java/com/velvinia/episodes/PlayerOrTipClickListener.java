/*
 * Click listener whose action depends on kind: kind 0 shows the player activity's controls and
 * then sends a dismiss event through its view model, and any other kind runs the subscribe tip
 * view's close handler. The target is cast by kind, so its type must match the kind.
 */
package com.velvinia.episodes;

import android.view.KeyEvent;
import android.view.View;

import com.solrenix.film.video.ui.detail.VodDetailViewModel;
import com.solrenix.film.video.ui.detail.VodPlayerActivity;
import com.solrenix.film.video.ui.home.VodSubscribeTipView;

public final class PlayerOrTipClickListener implements View.OnClickListener {
    public final int kind;
    public final KeyEvent.Callback target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    VodPlayerActivity player = (VodPlayerActivity) target;
                    player.playerControls().show();
                    VodDetailViewModel viewModel = player.getViewModel();
                    // Each click sends a new Object with no data as the event.
                    Object event = new Object();
                    viewModel.getDismissEvent().send(event);
                    return;
                }
            default:
                VodSubscribeTipView.onCloseClick((VodSubscribeTipView) target);
                return;
        }
    }

    public PlayerOrTipClickListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
