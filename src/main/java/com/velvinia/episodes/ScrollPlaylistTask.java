/*
 * Runnable that, when run, reads the bitrate dialog's binding, casts it to the list binding and
 * scrolls that list to the stored position.
 */
package com.velvinia.episodes;

import com.prinolix.ui.DialogListBinding;

/** 使列表滚动到指定位置 */
public final class ScrollPlaylistTask implements Runnable {
    public final VodBitrateDialog target;
    public final int position;

    @Override
    public final void run() {
        ((DialogListBinding) target.binding.getValue()).list.scrollToPosition(position);
    }

    public ScrollPlaylistTask(VodBitrateDialog target, int position) {
        this.target = target;
        this.position = position;
    }
}
