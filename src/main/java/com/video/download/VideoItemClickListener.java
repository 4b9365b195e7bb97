/*
 * Click handler for a row in the favourite-video list. It sets the row view's activated state to
 * whether the fragment's selection tracker contains the video's string id. The highlight thus
 * follows the tracker rather than toggling on its own.
 */
package com.video.download;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.b.rv.itemtype.ItemHolder;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.data.VideoCommon;
import com.solrenix.film.video.ui.shelf.FavorVideoFragment;

public final class VideoItemClickListener implements View.OnClickListener {

    public final ItemHolder holder;

    public final FavorVideoFragment shelfFragment;

    public final VideoCommon videoItem;

    @Override
    public final void onClick(View view) {
        int i = FavorVideoFragment.unusedIndex;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        FavorVideoFragment shelfFragment = this.shelfFragment;
        Intrinsics.checkNotNullParameter(shelfFragment, "this$0");
        VideoCommon videoCommon = this.videoItem;
        Intrinsics.checkNotNullParameter(videoCommon, "$item");
        // The flag is taken from the tracker at click time, not inverted from the view, so the
        // view cannot drift away from the tracker's state.
        holder.itemView.setActivated(shelfFragment.getSelectionTracker().isSelected(videoCommon.getStringId()));
    }

    public VideoItemClickListener(ItemHolder holder, VideoCommon videoItem, FavorVideoFragment shelfFragment) {
        this.holder = holder;
        this.shelfFragment = shelfFragment;
        this.videoItem = videoItem;
    }
}
