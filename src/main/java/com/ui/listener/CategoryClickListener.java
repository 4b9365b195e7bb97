/*
 * Click listener whose kind selects the action. 0 reloads a category list activity's data. Any
 * other value tells a bitrate view's listener that the choice was cancelled, and does nothing when
 * no listener is set. target must have the type its kind expects, or the cast throws
 * ClassCastException.
 */
package com.ui.listener;

import android.view.KeyEvent;
import android.view.View;

import com.solrenix.film.video.ui.discover.VodListCategoryActivity;
import com.solrenix.film.video.widget.component.XuVodControlBitrateView;

public final class CategoryClickListener implements View.OnClickListener {
    
    public final KeyEvent.Callback target;
    public final int kind;

    public CategoryClickListener(KeyEvent.Callback target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ((VodListCategoryActivity) target).loadData(true);
                break;

            default: {
                XuVodControlBitrateView bitrateView = (XuVodControlBitrateView) target;
                XuVodControlBitrateView.BitrateListener listener = bitrateView.bitrateListener;
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            }

        }
    }
}
