/*
 * Callback run when the list nears its end, or when the footer is clicked to retry.
 */
package com.peldero;

public interface LoadMoreListener {
    void onLoadMore();
}
