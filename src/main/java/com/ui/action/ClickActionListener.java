/*
 * One click listener shared by four screens. kind decides both how target is cast and what the
 * click does. 0 goes back from a title bar. 1 resets and reloads a game list. 2 reloads a discover
 * activity. Any other value reports the bitrate view's current selection. target must have the
 * type that its kind expects, or onClick throws ClassCastException.
 */
package com.ui.action;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.b.widget.CenteredTitleBar;
import com.solrenix.film.sb.ui.GameListFragment;
import com.solrenix.film.video.ui.discover.VodNetflixActivity;
import com.solrenix.film.video.widget.component.XuVodControlBitrateView;

public final class ClickActionListener implements View.OnClickListener {
    
    /**
     * Typed as Object because its real type depends on kind.
     */
    public final Object target;
    /**
     * Any value other than 0, 1 or 2 selects the bitrate branch.
     */
    public final int kind;

    public ClickActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                CenteredTitleBar titleBar = (CenteredTitleBar) target;
                // Back is pressed only when a navigation icon is shown and the bar's context is an
                // Activity. Otherwise the click does nothing.
                if (titleBar.getNavigationIcon() != null) {
                    Context context = titleBar.getContext();
                    Activity activity = (context instanceof Activity) ? (Activity) context : null;
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
                break;
            }

            case 1: {
                GameListFragment fragment = (GameListFragment) target;
                // The list is reset first, then reload(true) runs.
                fragment.resetList();
                fragment.reload(true);
                break;
            }

            case 2:
                ((VodNetflixActivity) target).loadData(true);
                break;

            default: {
                XuVodControlBitrateView bitrateView = (XuVodControlBitrateView) target;
                XuVodControlBitrateView.BitrateListener listener = bitrateView.bitrateListener;
                // With no listener set, the selection click is dropped.
                if (listener != null) {
                    listener.onBitrateSelected(bitrateView.selectedItem, bitrateView.selectedPosition);
                }
                break;
            }

        }
    }
}
