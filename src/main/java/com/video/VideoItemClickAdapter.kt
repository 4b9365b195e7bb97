/*
 * A two-argument function object bound to a VideoGroupDialog receiver and labelled as its
 * onClickItem reference. On a click from a dialog opened by the player, it first marks only the
 * item with the clicked id as selected and refreshes the adapter with that list. onVideoSelected
 * then receives the item in either case.
 */
package com.video

import com.adapter.updateAdapter
import com.b.rv.itemtype.ItemHolder
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.ui.video.VideoGroupDialog
import kotlin.jvm.internal.FunctionReferenceImpl

class VideoItemClickAdapter(receiver: Any?) : FunctionReferenceImpl(2,
    receiver,
    VideoGroupDialog::class.java,
    "onClickItem",
    "onClickItem(Lcom/b/rv/itemtype/ItemHolder;Lcom/solrenix/film/video/data/VideoDetail;)V",
    0), (ItemHolder, VideoDetail) -> Unit {
    override fun invoke(p1: ItemHolder, p2: VideoDetail) {
        (receiver as VideoGroupDialog).apply {
            if (fromPlayer) {
                adapter.apply {
                    updateAdapter(items.map {
                        it.copy(selected = (it.id == p2.id))
                    })
                }
            }
            onVideoSelected(p2)
        }

    }

}
