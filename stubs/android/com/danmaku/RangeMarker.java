// Stand-in for DanmakuFlameMaster's Danmaku as the app's range collection uses it, not the real library: an item
// that only marks a time, the start or end of a time range of a sorted collection.
package com.danmaku;

public class RangeMarker extends DanmakuItem {
    public RangeMarker(CharSequence text) {
        this.text = text;
    }
}
