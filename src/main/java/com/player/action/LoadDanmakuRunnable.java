/*
 * Runnable that, when run, hands one captured chunk of items to the danmaku view together with the
 * getFont() value of the list data. The view, data and chunk are all fixed at construction.
 */
package com.player.action;

import com.solrenix.film.video.data.VodDanmakuList;
import com.solrenix.film.video.widget.component.XuVodDanmakuView;

import java.util.List;

public final class LoadDanmakuRunnable implements Runnable {
    public final XuVodDanmakuView danmakuView;
    public final VodDanmakuList data;
    public final List chunk;

    public LoadDanmakuRunnable(XuVodDanmakuView xuVodDanmakuView, VodDanmakuList vodDanmakuList, List list) {
        danmakuView = xuVodDanmakuView;
        data = vodDanmakuList;
        chunk = list;
    }

    @Override
    public final void run() {
        danmakuView.addDanmakuItems(data.getFont(), chunk);
    }
}
