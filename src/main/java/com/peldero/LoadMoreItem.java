/*
 * Holds the footer's status; it starts at 3, the value setItems sets for an empty list.
 */
package com.peldero;

public final class LoadMoreItem {
    // 底部加载状态
    public int status = 3;

}
