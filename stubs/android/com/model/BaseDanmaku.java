// Stand-in for DanmakuFlameMaster's BaseDanmaku (the app names it com.model.BaseDanmaku), not the real library:
// one danmaku item, its time, text and colours. Only the members the app sets.
package com.model;

public class BaseDanmaku {
    /** 4 sits at the bottom, 5 at the top, 6 scrolls left to right, others right to left. */
    public int type;
    public CharSequence text;
    public float textSize;
    public int textColor;
    public int borderColor;
    public int shadowColor;
    public int index;
    private long time;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
