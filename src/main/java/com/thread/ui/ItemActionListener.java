/*
 * Five callbacks with no result; only onItemClick takes an argument, the item position.
 */
package com.thread.ui;

public interface ItemActionListener {
  public void onLoadMore();

  public void onRetry();

  public void onItemMoreClick();

  public void onDataRefresh();

  public void onItemClick(int position);
}
