/*
 * A RecyclerView adapter that shows ThreadVideoDetail entries as short-video rows. Each row has a
 * VideoThreadView player, a cover thumbnail, a title, a summary and an optional play link.
 * onCreateViewHolder attaches the click and progress listeners once per holder, giving each the
 * holder and this adapter. onBindViewHolder then fills the views from the item at the holder's
 * adapter position. Cover images load asynchronously through Coil with one shared placeholder.
 */
package com.solrenix.film.video.ui.thread

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import com.helper.StringResources
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadVideoDetail
import com.solrenix.film.video.widget.component.VideoThreadView
import com.thread.ui.ItemActionClickListener
import com.thread.ui.ItemActionListener
import com.thread.ui.ItemPositionClickListener
import com.thread.ui.ItemSelectClickListener

/**
 * shortvideo
 */
class ThreadVideoAdapter(items: ArrayList<ThreadVideoDetail>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the passed list itself, not a copy, so later changes made through the original
     * ArrayList show up here.
     */
    val items: List<ThreadVideoDetail> = items
    /**
     * Exposed as a plain field for Java callers; it stays null until set.
     */
    @JvmField
    var listener: ItemActionListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_thread_video, parent, false)

        val viewHolder = ThreadVideoViewHolder(itemView)
        // Lets code that only has the item view get back its holder.
        itemView.tag = viewHolder

        // Listeners are attached once per holder, not on every bind. They receive the holder and
        // adapter rather than an item, because one holder is reused for many positions.
        viewHolder.linkView.setOnClickListener(ItemPositionClickListener(viewHolder, this))

        viewHolder.fullButton.setOnClickListener(ItemActionClickListener(viewHolder, this))

        viewHolder.tikTokView.setOnProgressListener(VideoThreadViewListener(viewHolder, this))

        // The title and the description trigger the same select action.
        viewHolder.titleView.setOnClickListener(ItemSelectClickListener(viewHolder, this))
        viewHolder.descView.setOnClickListener(ItemSelectClickListener(viewHolder, this))
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ThreadVideoViewHolder
        // The item is read at bindingAdapterPosition, while the position argument is stored
        // separately in bindPosition.
        val index = holder.bindingAdapterPosition
        val item = items[index]
        holder.bindPosition = position
        val cover = item.coverStatic
        val thumbView = holder.thumbView
        val imageLoader = thumbView.context.imageLoader
        val imageRequest = ImageRequest.Builder(holder.thumbView.context).apply {
            data(cover.imageUrl())
            target(thumbView)
            // The group and imageIndex parameters travel with the request for Coil components to
            // read. The disk cache is keyed by the image path rather than the URL.
            setParameter("group", cover.getImageGroup())
            setParameter("imageIndex", cover.imageIndex())
            diskCacheKey(cover.getImagePath())
            // One placeholder covers loading, failure and null data.
            placeholder(R.drawable.commond_placeholder_video_cover)
            error(R.drawable.commond_placeholder_video_cover)
            fallback(R.drawable.commond_placeholder_video_cover)
        }.build()
        imageLoader.enqueue(imageRequest)

        holder.infoLayout.apply {
            visibility = View.VISIBLE
        }
        holder.titleView.apply {
            // Each empty text collapses with GONE. Both branches set visibility, so a recycled row
            // does not keep the hidden state of its previous item.
            val hideTitle = item.title.isEmpty()
            var titleVisibility = View.VISIBLE
            if (hideTitle) {
                titleVisibility = View.GONE
            }
            visibility = titleVisibility
            text = item.title
        }

        holder.descView.apply {
            val hideDesc = item.summary.isEmpty()
            var descVisibility = View.VISIBLE
            if (hideDesc) {
                descVisibility = View.GONE
            }
            visibility = descVisibility
            text = item.summary
        }


        //vod 信息
        var vodVisibility = View.VISIBLE
        // The link shows only when vodDetailUrl has non-blank text. Its label is buttonName, or
        // the common play string when buttonName is empty.
        val hideVod = item.vodDetailUrl.isNullOrBlank()
        if (hideVod) vodVisibility = View.GONE
        holder.linkView.visibility = vodVisibility
        if (!hideVod) {
            holder.linkView.text = item.buttonName.takeIf {
                it.isNotEmpty()
            } ?: StringResources.getString(R.string.common_play)
        }

        // Seconds become milliseconds, so startSecond 5 and durationSecond 30 give startOffset
        // 5000 and maxDuration 30000.
        val startOffset = item.startSecond * 1000
        val maxDuration = item.durationSecond * 1000

        holder.tikTokView.run {
            this.startOffset = startOffset
            this.maxDuration = maxDuration
            // The threshold is the end of the clip on the player's timeline: 5000 + 30000 = 35000
            // in the example above.
            this.pauseThreshold = this.startOffset + this.maxDuration
        }
    }

    /**
     * The cast throws for any other holder type; otherwise only the default detach handling runs.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val holder = holder as ThreadVideoViewHolder
        super.onViewDetachedFromWindow(holder)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("ClickableViewAccessibility")
    inner class ThreadVideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Position from the last onBindViewHolder call; 0 before the first bind.
         */
        var bindPosition: Int = 0
        val container: FrameLayout = view.findViewById(R.id.container)
        val tikTokView: VideoThreadView = view.findViewById(R.id.tiktok_View)
        /**
         * The thumbnail and the full-screen button are looked up inside the player view, so the
         * layout must nest them under tiktok_View.
         */
        val thumbView: ImageView = tikTokView.findViewById(R.id.iv_thumb)
        val fullButton: TextView = tikTokView.findViewById(R.id.btn_full)
        @JvmField
        val infoLayout: LinearLayout = view.findViewById(R.id.lyt_info)
        val titleView: TextView = view.findViewById(R.id.txt_title)
        val descView: TextView = view.findViewById(R.id.txt_desc)
        val linkView: TextView = view.findViewById(R.id.txt_link)

        init {
            view.tag = this
        }
    }
}
