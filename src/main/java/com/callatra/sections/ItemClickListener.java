/*
 * Serves two list adapters, chosen by kind. Kind 0 hands the clicked app-center item to the app
 * item adapter's click callback. Any other kind reports the clicked video holder's position to the
 * video adapter's listener as a deletion.
 */
package com.callatra.sections;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.c.data.AppCenterItem;
import com.solrenix.film.video.ui.video.VideoAdapter;
import com.solrenix.film.video.ui.video.VideoItemListener;

public final class ItemClickListener implements View.OnClickListener {

    public final int kind;

    public final RecyclerView.Adapter holder;

    /**
     * The AppCenterItem for kind 0 and the VideoViewHolder for any other kind; a mismatch throws
     * ClassCastException on click.
     */
    public final Object data;

    @Override
    public final void onClick(View v) {
        // kind selects which adapter this shared listener reports to.
        switch (kind) {
            case 0: {
                AppSectionAdapter.AppItemAdapter adapter = (AppSectionAdapter.AppItemAdapter) holder;
                AppCenterItem it = (AppCenterItem) data;
                adapter.itemClickListener.invoke(it);
                break;
            }
            default: {
                VideoAdapter adapter = (VideoAdapter) holder;
                RecyclerView.ViewHolder viewHolder = (VideoAdapter.VideoViewHolder) data;
                VideoItemListener listener = adapter.listener;
                // With no listener set, the click is ignored.
                if (listener != null) {
                    // The position is read at click time, so it follows any moves since binding;
                    // it is RecyclerView.NO_POSITION (-1) when the holder is no longer bound.
                    listener.onItemDeleted(viewHolder.getBindingAdapterPosition());
                }
                break;
            }
        }
    }

    public ItemClickListener(RecyclerView.Adapter holder, Object data, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.data = data;
    }
}
