/*
 * Forwards a click on a video list item's action control to the adapter's ItemActionListener as
 * onItemMoreClick, with no position argument.
 */
package com.thread.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.thread.ThreadVideoAdapter;

public final class ItemActionClickListener implements View.OnClickListener {
  public final ThreadVideoAdapter host;
  public final ThreadVideoAdapter.ThreadVideoViewHolder holder;

  public ItemActionClickListener(ThreadVideoAdapter.ThreadVideoViewHolder threadVideoViewHolder, ThreadVideoAdapter threadVideoAdapter) {
    super();

    host = threadVideoAdapter;
    holder = threadVideoViewHolder;
  }

  @Override
  public final void onClick(View view) {
    ThreadVideoAdapter host = this.host;
    Intrinsics.checkNotNullParameter(host, "this$0");

    RecyclerView.ViewHolder holder = this.holder;
    Intrinsics.checkNotNullParameter(holder, "$holder");

    // The listener is read from the adapter at click time, so one set or replaced after binding is
    // used; when none is set the click does nothing.
    ItemActionListener listener = host.listener;
    if (listener != null) {
      holder.getBindingAdapterPosition();
      listener.onItemMoreClick();
    }
  }
}
