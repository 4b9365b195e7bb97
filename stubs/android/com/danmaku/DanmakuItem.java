// Stand-in for DanmakuFlameMaster's BaseDanmaku as the app's renderer copies (com.lannonia) name it, not the real
// library: one danmaku's time, text (or its lines), border colour, measured size, cached layout and visibility.
// com.model.BaseDanmaku, the name the player view uses, is this item.
package com.danmaku;

import java.lang.ref.SoftReference;

public class DanmakuItem {
    public CharSequence text;
    public String[] lines;
    public int borderColor;
    public float paintWidth = -1;
    public float paintHeight = -1;
    /** The item's top on screen, once laid out (the y-ordered collections sort by it). */
    public float top;
    /** The renderer's cached layout of the text. */
    public SoftReference<?> layoutCache;
    /** Renderer flags: 1 = re-measure at the text's own width, 2 = the cached layout is stale. */
    public int layoutFlags;
    public int index;
    private long time;
    private boolean visible;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
