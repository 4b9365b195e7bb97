// Stand-in for DanmakuFlameMaster's SpecialDanmaku (an item with its own path and alpha) as the app names it, not
// the real library.
package com.danmaku;

public class SpecialItem extends DanmakuItem {
}
