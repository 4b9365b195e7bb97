/*
 * The tap counter is the host fragment's retryCount field, so it outlives this listener and is
 * shared with any code that touches that field. Starting from 0, taps 1 to 5 leave the text alone,
 * taps 6 to 9 each rewrite it as id|title, and tap 10 resets the count, so the cycle repeats every
 * ten taps.
 */
package com.velvinia.episodes;

import android.view.View;
import android.widget.TextView;

import com.prinolix.ui.VodDetailBindingBase;
import com.solrenix.film.video.data.VodDetail;
import com.solrenix.film.video.ui.detail.VodDetailFragment;

/** 连续点击标题：第 6 次起显示 "id|标题"，第 10 次恢复为标题并重新计数 */
public final class TitleTapListener implements View.OnClickListener {
    public final VodDetailFragment host;
    public final VodDetailBindingBase binding;

    @Override
    public final void onClick(View view) {
        int count = host.retryCount + 1;
        host.retryCount = count;
        String text = "";
        TextView titleText = binding.titleText;
        // Checked before the 6 test so that a count of 10 resets instead of showing id|title.
        if (count >= 10) {
            host.retryCount = 0;
            VodDetail detail = host.getViewModel().getVodDetail();
            if (detail != null) {
                String title = detail.getTitle();
                if (title != null) {
                    text = title;
                }
            }
            titleText.setText(text);
        } else if (count >= 6) {
            VodDetail detail = host.getViewModel().getVodDetail();
            if (detail != null) {
                text = detail.getId() + "|" + detail.getTitle();
            }
            titleText.setText(text);
        }
    }

    public TitleTapListener(VodDetailFragment host, VodDetailBindingBase binding) {
        this.host = host;
        this.binding = binding;
    }
}
