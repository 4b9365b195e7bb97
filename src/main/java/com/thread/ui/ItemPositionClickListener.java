/*
 * Reports a click on a video list item to the adapter's ItemActionListener through onItemClick,
 * passing the holder's adapter position.
 */
package com.thread.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.thread.ThreadVideoAdapter;

public final class ItemPositionClickListener implements View.OnClickListener {
  public final ThreadVideoAdapter host;
  public final ThreadVideoAdapter.ThreadVideoViewHolder holder;

  public ItemPositionClickListener(ThreadVideoAdapter.ThreadVideoViewHolder threadVideoViewHolder, ThreadVideoAdapter threadVideoAdapter) {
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

    // The listener is read at click time, and with none set the click is dropped. The position is
    // also taken at click time, so it follows moves; it is RecyclerView.NO_POSITION (-1) after
    // removal and is passed on as is.
    ItemActionListener listener = host.listener;
    if (listener != null) {
      listener.onItemClick(holder.getBindingAdapterPosition());
    }
  }
}
