// Stand-in for DanmakuFlameMaster's BaseDanmaku (the app names it com.model.BaseDanmaku), not the real library:
// one danmaku item, its type, text size and colours, on the item the app's renderer copies draw
// (com.danmaku.DanmakuItem: time, text, border colour). Only the members the app sets.
package com.model;

import com.danmaku.DanmakuItem;

public class BaseDanmaku extends DanmakuItem {
    /** 4 sits at the bottom, 5 at the top, 6 scrolls left to right, others right to left. */
    public int type;
    public float textSize;
    public int textColor;
    public int shadowColor;
    public int textShadowColor;
    /** 0 for others' danmaku; the user's own are sent with a higher one. */
    public byte priority;

    public BaseDanmaku(int type) {
        this.type = type;
    }
}
